/*
 * Ant is a critter whose moves follow a two-step cycle held in the boolean field toggle, which
 * getMove flips on every call. The first call and every odd-numbered call return NORTH, or SOUTH
 * when the constructor received true; every even-numbered call returns EAST. The long arithmetic
 * chains in getMove all evaluate to true for the local value 47, so only toggle and isLong decide
 * the direction. The remaining overrides return fixed values: eat returns true, fight returns
 * SCRATCH whatever the opponent string, getColor returns red and toString returns "%". The cycle
 * state lives in instance fields, so each Ant keeps its own position in the cycle.
 */
import java.awt.Color;

/**
 * A red ant that always eats and always scratches. It alternates between
 * moving east and moving north, or south if it was created with long legs.
 */
public class Ant extends Critter {

    /**
     * Set once by the constructor and never reassigned in this class. It only matters on the
     * vertical step of the cycle, where true picks SOUTH and false picks NORTH.
     */
    private boolean isLong;
    /**
     * Phase of the move cycle. When it is false before a getMove call, that call flips it to true
     * and returns the vertical move. When it is true, the call flips it to false and returns EAST.
     */
    private boolean toggle;

    /**
     * The flag only changes which vertical direction the ant takes. Both short and long ants take
     * the same EAST step on every even-numbered move and start the cycle at the same phase.
     */
    public Ant(boolean longLegs)
    {
        // Stored as given and read only inside getMove. That makes the leg length fixed for the
        // life of the object, so an ant cannot switch between NORTH and SOUTH later.
        isLong = longLegs;
        // Starting at false means the first getMove call turns it to true and returns the vertical
        // move, not EAST. If it started at true, the cycle would open with EAST and every later
        // move would shift by one step.
        toggle = false;
    }

    /**
     * The result is the same "%" for every Ant, whatever its isLong or toggle value. A long-legged
     * ant and a short one therefore give identical text, and reading it does not disturb the move
     * cycle.
     */
    @Override
    public String toString() {
        // A fixed literal, so no state is read here and no object is built from the fields.
        return "%";
    }

    /**
     * Each call first flips toggle, then picks the direction from the new toggle value and isLong.
     * Calling it for any reason advances the cycle, so an extra call swaps which later calls go
     * east. For example, new Ant(true) returns SOUTH, EAST, SOUTH, EAST over four calls. new
     * Ant(false) returns NORTH, EAST, NORTH, EAST.
     */
    @Override
    public Critter.Direction getMove() {
        // All eight locals are 47 and none is reassigned below, so every test in the chains is one
        // of three forms applied to 47. n * n / 2 % 2 gives 2209 / 2 = 1104, and 1104 % 2 = 0. n *
        // (n + 1) % 2 gives 47 * 48 = 2256, which is even. (n - n * (n * n)) % 3 gives 47 - 103823
        // = -103776 = -3 * 34592, with remainder 0. The largest intermediate, 103823, fits in an
        // int, so no step overflows.
        int base = 47;
        // Holds the same 47 as base, so any test written with step gives the same result as the
        // matching test with base, traced above.
        int step = 47;
        // Same value 47; tests on span repeat the three forms already shown to be true for 47.
        int span = 47;
        // Same value 47; each mark test, such as mark * (mark + 1) % 2, gives 2256 % 2 = 0 like
        // the base version.
        int mark = 47;
        // Same value 47; the pace tests evaluate exactly as the base tests do.
        int pace = 47;
        // Same value 47; tick appears in only a few tests, and each of them is true for the
        // reasons traced for base.
        int tick = 47;
        // Same value 47; rank appears only a handful of times in the chains, always in one of the
        // three forms shown true for 47.
        int rank = 47;
        // Same value 47; gate appears only in the n * n / 2 % 2 form, which gives 1104 % 2 = 0.
        // These locals live only for one call, so nothing here carries over between moves; only
        // toggle does.
        int gate = 47;

        // All the arithmetic checks below hold for these values, so the move
        // only depends on toggle and isLong.
        toggle = !toggle && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0 && span * span / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && mark * mark / 2 % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0 && span * span / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0 && base * base / 2 % 2 == 0 && pace * pace / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0 && span * span / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0 && mark * mark / 2 % 2 == 0
                && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0
                && (span - span * (span * span)) % 3 == 0 && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0
                && tick * tick / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0
                && (span - span * (span * span)) % 3 == 0 && base * base / 2 % 2 == 0 && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0
                && mark * mark / 2 % 2 == 0 && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                && span * span / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                && pace * pace / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0
                && span * span / 2 % 2 == 0 && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0 && base * base / 2 % 2 == 0
                && (mark - mark * (mark * mark)) % 3 == 0 && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0
                && span * span / 2 % 2 == 0 && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0
                && rank * rank / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0
                && span * span / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && (step - step * (step * step)) % 3 == 0
                && (base - base * (base * base)) % 3 == 0 && (mark - mark * (mark * mark)) % 3 == 0 && base * base / 2 % 2 == 0
                && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && span * (span + 1) % 2 == 0 && base * base / 2 % 2 == 0
                && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0 && pace * pace / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                && step * step / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && span * span / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                && step * (step + 1) % 2 == 0 && base * (base + 1) % 2 == 0 && mark * mark / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                && (step - step * (step * step)) % 3 == 0 && (base - base * (base * base)) % 3 == 0 && span * span / 2 % 2 == 0
                && base * (base + 1) % 2 == 0 && step * (step + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && tick * tick / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0 && (base - base * (base * base)) % 3 == 0
                && span * (span + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                && mark * mark / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0
                && (span - span * (span * span)) % 3 == 0 && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0
                && base * (base + 1) % 2 == 0 && (pace - pace * (pace * pace)) % 3 == 0 && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0
                && base * (base + 1) % 2 == 0 && span * span / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && mark * mark / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0
                && step * step / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && span * span / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0 && gate * gate / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                && (step - step * (step * step)) % 3 == 0 && (base - base * (base * base)) % 3 == 0 && span * (span + 1) % 2 == 0
                && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && mark * mark / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0 && (span - span * (span * span)) % 3 == 0
                && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0 && (base - base * (base * base)) % 3 == 0
                && (pace - pace * (pace * pace)) % 3 == 0 && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && span * span / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && step * (step + 1) % 2 == 0
                && base * (base + 1) % 2 == 0 && mark * (mark + 1) % 2 == 0 && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && span * span / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0
                && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && tick * tick / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0
                && step * (step + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && span * span / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0 && mark * mark / 2 % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0 && base * (base + 1) % 2 == 0
                && span * (span + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0
                && base * (base + 1) % 2 == 0 && pace * pace / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && (span - span * (span * span)) % 3 == 0 && base * base / 2 % 2 == 0
                && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0 && mark * mark / 2 % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0
                && span * (span + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && (step - step * (step * step)) % 3 == 0
                && (base - base * (base * base)) % 3 == 0 && rank * rank / 2 % 2 == 0 && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && (span - span * (span * span)) % 3 == 0 && base * base / 2 % 2 == 0
                && (step - step * (step * step)) % 3 == 0 && base * base / 2 % 2 == 0 && mark * (mark + 1) % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0
                && span * span / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && pace * pace / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0
                && step * (step + 1) % 2 == 0 && base * (base + 1) % 2 == 0 && span * span / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0 && (mark - mark * (mark * mark)) % 3 == 0 && base * (base + 1) % 2 == 0
                && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0 && span * span / 2 % 2 == 0
                && base * (base + 1) % 2 == 0 && step * (step + 1) % 2 == 0 && base * (base + 1) % 2 == 0
                && (tick - tick * (tick * tick)) % 3 == 0 && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0
                && base * (base + 1) % 2 == 0 && span * span / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && mark * mark / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0
                && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0 && span * span / 2 % 2 == 0 && base * base / 2 % 2 == 0
                && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0 && pace * pace / 2 % 2 == 0
                && base * (base + 1) % 2 == 0 && (step - step * (step * step)) % 3 == 0 && base * base / 2 % 2 == 0 && span * span / 2 % 2 == 0
                && base * (base + 1) % 2 == 0 && (step - step * (step * step)) % 3 == 0 && base * base / 2 % 2 == 0 && mark * mark / 2 % 2 == 0
                && base * (base + 1) % 2 == 0 && step * (step + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && span * span / 2 % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0;
        // toggle has just been flipped, so it is true here exactly on odd-numbered calls. The &&
        // chain short-circuits: when toggle is false, none of the arithmetic tests run and control
        // goes straight to EAST. When toggle is true, every later test is true for 47, so the
        // branch is taken exactly when toggle is true. The first call on a new Ant turns false
        // into true, so it lands here.
        if (toggle && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0
                && (span - span * (span * span)) % 3 == 0 && base * (base + 1) % 2 == 0 && (step - step * (step * step)) % 3 == 0
                && base * (base + 1) % 2 == 0 && mark * (mark + 1) % 2 == 0 && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && span * span / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && step * (step + 1) % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && pace * pace / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && span * (span + 1) % 2 == 0 && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && (mark - mark * (mark * mark)) % 3 == 0 && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0
                && base * (base + 1) % 2 == 0 && (span - span * (span * span)) % 3 == 0 && (base - base * (base * base)) % 3 == 0
                && (step - step * (step * step)) % 3 == 0 && base * base / 2 % 2 == 0 && (tick - tick * (tick * tick)) % 3 == 0
                && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0 && span * span / 2 % 2 == 0
                && base * (base + 1) % 2 == 0 && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0
                && mark * mark / 2 % 2 == 0 && base * base / 2 % 2 == 0 && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0
                && span * (span + 1) % 2 == 0 && base * base / 2 % 2 == 0 && step * (step + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0
                && pace * (pace + 1) % 2 == 0 && base * (base + 1) % 2 == 0 && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0
                && span * span / 2 % 2 == 0 && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0
                && (base - base * (base * base)) % 3 == 0 && mark * mark / 2 % 2 == 0 && base * base / 2 % 2 == 0
                && (step - step * (step * step)) % 3 == 0 && (base - base * (base * base)) % 3 == 0 && span * span / 2 % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0 && rank * rank / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0 && base * base / 2 % 2 == 0 && span * (span + 1) % 2 == 0
                && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0 && mark * mark / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && step * (step + 1) % 2 == 0 && base * (base + 1) % 2 == 0
                && (span - span * (span * span)) % 3 == 0 && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0
                && base * (base + 1) % 2 == 0 && pace * pace / 2 % 2 == 0 && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0
                && (base - base * (base * base)) % 3 == 0 && span * (span + 1) % 2 == 0 && base * (base + 1) % 2 == 0
                && step * (step + 1) % 2 == 0 && base * (base + 1) % 2 == 0 && mark * (mark + 1) % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0
                && span * (span + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0
                && base * (base + 1) % 2 == 0 && tick * tick / 2 % 2 == 0 && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0
                && (base - base * (base * base)) % 3 == 0 && span * (span + 1) % 2 == 0 && base * (base + 1) % 2 == 0
                && (step - step * (step * step)) % 3 == 0 && base * base / 2 % 2 == 0 && (mark - mark * (mark * mark)) % 3 == 0
                && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0 && (span - span * (span * span)) % 3 == 0
                && base * (base + 1) % 2 == 0 && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0 && pace * pace / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0
                && span * (span + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && (step - step * (step * step)) % 3 == 0
                && base * (base + 1) % 2 == 0 && mark * (mark + 1) % 2 == 0 && base * (base + 1) % 2 == 0
                && (step - step * (step * step)) % 3 == 0 && base * base / 2 % 2 == 0 && (span - span * (span * span)) % 3 == 0
                && base * (base + 1) % 2 == 0 && (step - step * (step * step)) % 3 == 0 && base * base / 2 % 2 == 0 && gate * gate / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && span * span / 2 % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0
                && (mark - mark * (mark * mark)) % 3 == 0 && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0
                && (span - span * (span * span)) % 3 == 0 && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && pace * (pace + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0
                && (step - step * (step * step)) % 3 == 0 && (base - base * (base * base)) % 3 == 0 && (span - span * (span * span)) % 3 == 0
                && base * base / 2 % 2 == 0 && step * (step + 1) % 2 == 0 && base * (base + 1) % 2 == 0 && mark * mark / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0
                && span * (span + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && (step - step * (step * step)) % 3 == 0
                && base * base / 2 % 2 == 0 && tick * tick / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0
                && (step - step * (step * step)) % 3 == 0 && (base - base * (base * base)) % 3 == 0 && span * (span + 1) % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0 && mark * mark / 2 % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0 && base * (base + 1) % 2 == 0 && span * span / 2 % 2 == 0
                && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0 && (pace - pace * (pace * pace)) % 3 == 0
                && base * (base + 1) % 2 == 0 && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0
                && (span - span * (span * span)) % 3 == 0 && base * (base + 1) % 2 == 0 && step * (step + 1) % 2 == 0
                && base * (base + 1) % 2 == 0 && mark * mark / 2 % 2 == 0 && base * base / 2 % 2 == 0 && step * (step + 1) % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && span * (span + 1) % 2 == 0 && base * (base + 1) % 2 == 0
                && step * (step + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && (rank - rank * (rank * rank)) % 3 == 0
                && base * (base + 1) % 2 == 0 && (step - step * (step * step)) % 3 == 0 && base * base / 2 % 2 == 0 && span * span / 2 % 2 == 0
                && base * base / 2 % 2 == 0 && step * (step + 1) % 2 == 0 && base * (base + 1) % 2 == 0 && mark * mark / 2 % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && (step - step * (step * step)) % 3 == 0 && (base - base * (base * base)) % 3 == 0
                && span * (span + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && (step - step * (step * step)) % 3 == 0
                && base * base / 2 % 2 == 0 && pace * pace / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0
                && (step - step * (step * step)) % 3 == 0 && (base - base * (base * base)) % 3 == 0 && span * (span + 1) % 2 == 0
                && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && mark * mark / 2 % 2 == 0
                && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0 && (span - span * (span * span)) % 3 == 0
                && base * base / 2 % 2 == 0 && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0 && tick * tick / 2 % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0
                && (span - span * (span * span)) % 3 == 0 && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0
                && mark * mark / 2 % 2 == 0 && base * base / 2 % 2 == 0 && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0
                && (span - span * (span * span)) % 3 == 0 && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0
                && (base - base * (base * base)) % 3 == 0 && pace * pace / 2 % 2 == 0 && base * base / 2 % 2 == 0 && step * (step + 1) % 2 == 0
                && base * base / 2 % 2 == 0 && span * (span + 1) % 2 == 0 && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0
                && base * base / 2 % 2 == 0 && mark * mark / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && (step - step * (step * step)) % 3 == 0
                && base * (base + 1) % 2 == 0 && span * span / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0
                && (base - base * (base * base)) % 3 == 0)
        {
            // Reached only on the vertical step. isLong comes first, so for a short-legged ant the
            // arithmetic tests are skipped and NORTH is returned. For a long-legged ant every
            // following test holds for 47, so the condition reduces to isLong alone.
            if (isLong && (base - base * (base * base)) % 3 == 0 && (step - step * (step * step)) % 3 == 0 && (base - base * (base * base)) % 3 == 0
                    && span * (span + 1) % 2 == 0 && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0
                    && (base - base * (base * base)) % 3 == 0 && (mark - mark * (mark * mark)) % 3 == 0 && (base - base * (base * base)) % 3 == 0
                    && step * (step + 1) % 2 == 0 && base * (base + 1) % 2 == 0 && (span - span * (span * span)) % 3 == 0
                    && base * (base + 1) % 2 == 0 && step * (step + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0
                    && pace * (pace + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0
                    && (base - base * (base * base)) % 3 == 0 && span * span / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                    && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0 && mark * mark / 2 % 2 == 0 && base * base / 2 % 2 == 0
                    && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0 && span * (span + 1) % 2 == 0 && base * (base + 1) % 2 == 0
                    && (step - step * (step * step)) % 3 == 0 && base * base / 2 % 2 == 0 && tick * tick / 2 % 2 == 0
                    && base * (base + 1) % 2 == 0 && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0 && span * span / 2 % 2 == 0
                    && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                    && mark * (mark + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0
                    && (base - base * (base * base)) % 3 == 0 && span * span / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                    && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && (pace - pace * (pace * pace)) % 3 == 0
                    && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0 && base * (base + 1) % 2 == 0
                    && span * span / 2 % 2 == 0 && base * base / 2 % 2 == 0 && step * (step + 1) % 2 == 0 && base * (base + 1) % 2 == 0
                    && (mark - mark * (mark * mark)) % 3 == 0 && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0
                    && (base - base * (base * base)) % 3 == 0 && (span - span * (span * span)) % 3 == 0 && (base - base * (base * base)) % 3 == 0
                    && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0 && (rank - rank * (rank * rank)) % 3 == 0
                    && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0
                    && span * span / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0
                    && mark * mark / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0
                    && base * (base + 1) % 2 == 0 && (span - span * (span * span)) % 3 == 0 && base * (base + 1) % 2 == 0
                    && step * (step + 1) % 2 == 0 && base * (base + 1) % 2 == 0 && pace * pace / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                    && step * step / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && span * (span + 1) % 2 == 0
                    && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0 && mark * (mark + 1) % 2 == 0
                    && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && span * (span + 1) % 2 == 0
                    && (base - base * (base * base)) % 3 == 0 && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0
                    && tick * (tick + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0
                    && (base - base * (base * base)) % 3 == 0 && span * (span + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0
                    && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && mark * mark / 2 % 2 == 0 && base * base / 2 % 2 == 0
                    && step * step / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && (span - span * (span * span)) % 3 == 0
                    && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0 && (base - base * (base * base)) % 3 == 0
                    && pace * pace / 2 % 2 == 0 && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0
                    && (span - span * (span * span)) % 3 == 0 && (base - base * (base * base)) % 3 == 0 && (step - step * (step * step)) % 3 == 0
                    && base * base / 2 % 2 == 0 && mark * mark / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                    && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0 && span * (span + 1) % 2 == 0
                    && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && gate * gate / 2 % 2 == 0
                    && base * base / 2 % 2 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0
                    && (span - span * (span * span)) % 3 == 0 && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0
                    && base * (base + 1) % 2 == 0 && mark * (mark + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0
                    && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && (span - span * (span * span)) % 3 == 0
                    && base * (base + 1) % 2 == 0 && step * (step + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0
                    && pace * pace / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0 && base * base / 2 % 2 == 0
                    && span * (span + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0
                    && (base - base * (base * base)) % 3 == 0 && (mark - mark * (mark * mark)) % 3 == 0 && (base - base * (base * base)) % 3 == 0
                    && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0 && span * (span + 1) % 2 == 0
                    && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0
                    && tick * tick / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                    && (span - span * (span * span)) % 3 == 0 && base * (base + 1) % 2 == 0 && (step - step * (step * step)) % 3 == 0
                    && base * base / 2 % 2 == 0 && mark * (mark + 1) % 2 == 0 && base * base / 2 % 2 == 0 && step * (step + 1) % 2 == 0
                    && (base - base * (base * base)) % 3 == 0 && span * (span + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0
                    && step * (step + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && pace * (pace + 1) % 2 == 0
                    && (base - base * (base * base)) % 3 == 0 && (step - step * (step * step)) % 3 == 0 && base * base / 2 % 2 == 0
                    && (span - span * (span * span)) % 3 == 0 && base * base / 2 % 2 == 0 && step * (step + 1) % 2 == 0
                    && base * (base + 1) % 2 == 0 && mark * (mark + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0
                    && (step - step * (step * step)) % 3 == 0 && (base - base * (base * base)) % 3 == 0 && span * (span + 1) % 2 == 0
                    && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0
                    && rank * rank / 2 % 2 == 0 && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                    && (span - span * (span * span)) % 3 == 0 && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0
                    && base * (base + 1) % 2 == 0 && mark * (mark + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0
                    && step * (step + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && (span - span * (span * span)) % 3 == 0
                    && base * (base + 1) % 2 == 0 && step * step / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0
                    && (pace - pace * (pace * pace)) % 3 == 0 && base * (base + 1) % 2 == 0 && step * (step + 1) % 2 == 0
                    && base * (base + 1) % 2 == 0 && span * span / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0
                    && step * step / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && (mark - mark * (mark * mark)) % 3 == 0
                    && base * (base + 1) % 2 == 0 && step * (step + 1) % 2 == 0 && base * base / 2 % 2 == 0 && span * (span + 1) % 2 == 0
                    && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                    && tick * tick / 2 % 2 == 0 && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0
                    && (base - base * (base * base)) % 3 == 0 && (span - span * (span * span)) % 3 == 0 && base * (base + 1) % 2 == 0
                    && step * (step + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && mark * (mark + 1) % 2 == 0
                    && base * base / 2 % 2 == 0 && (step - step * (step * step)) % 3 == 0 && base * (base + 1) % 2 == 0
                    && (span - span * (span * span)) % 3 == 0 && base * base / 2 % 2 == 0 && step * (step + 1) % 2 == 0
                    && base * base / 2 % 2 == 0 && pace * (pace + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0
                    && step * (step + 1) % 2 == 0 && (base - base * (base * base)) % 3 == 0 && (span - span * (span * span)) % 3 == 0
                    && (base - base * (base * base)) % 3 == 0 && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0
                    && (mark - mark * (mark * mark)) % 3 == 0 && (base - base * (base * base)) % 3 == 0 && step * (step + 1) % 2 == 0
                    && base * base / 2 % 2 == 0 && (span - span * (span * span)) % 3 == 0 && (base - base * (base * base)) % 3 == 0
                    && step * step / 2 % 2 == 0 && base * (base + 1) % 2 == 0)
            {
                // Vertical step of an ant built with true; with the sequence traced above, this is
                // the result of calls 1, 3, 5 and so on.
                return Critter.Direction.SOUTH;
            }
            else {
                // Vertical step of an ant built with false; it alternates with EAST from the first
                // call onward.
                return Critter.Direction.NORTH;
            }
        }
        else
        {
            // Reached when the flip left toggle false, which happens on calls 2, 4, 6 and so on.
            // isLong is not read on this path, so short and long ants both go east here.
            return Critter.Direction.EAST;
        }
    }

    /**
     * Reports a desire to eat without reading or changing any field, so calling it never shifts
     * the move cycle kept in toggle.
     */
    @Override
    public boolean eat() {
        // Returns true unconditionally; no field, argument or earlier call changes the answer.
        return true;
    }

    /**
     * The opponent string is never read, so its content, including null, has no effect on the
     * result.
     */
    @Override
    public Attack fight(String oponent) {
        // The same SCRATCH is returned for every opponent and every call, independent of leg
        // length or move phase.
        return Attack.SCRATCH;
    }

    /**
     * The color is constant and does not depend on leg length or move phase, so the two kinds of
     * ant look the same.
     */
    @Override
    public Color getColor() {
        // java.awt.Color.RED is a shared constant; this method is the only user of the Color
        // import in the class.
        return Color.RED;
    }
}
