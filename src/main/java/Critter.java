import java.awt.Color;

/**
 * The base class of every critter in the world. The world asks a critter for
 * its move each round, for its attack when it meets another critter, and
 * whether it eats when it comes onto food. It draws the critter as its
 * toString() in its getColor().
 */
public abstract class Critter {

    /** The ways a critter can move in one round; CENTER stays put. */
    public static enum Direction {
        NORTH, SOUTH, EAST, WEST, CENTER
    }

    /** The attacks; ROAR beats SCRATCH, SCRATCH beats POUNCE, POUNCE beats ROAR. */
    public static enum Attack {
        ROAR, POUNCE, SCRATCH
    }

    /**
     * Asked when this critter comes onto food; true eats it. A critter that
     * leaves this out never eats.
     */
    public boolean eat() {
        return false;
    }

    /**
     * Returns this critter's attack on the opponent, named by its toString().
     */
    public abstract Attack fight(String opponent);

    /**
     * Returns the colour this critter is drawn in.
     */
    public abstract Color getColor();

    /**
     * Returns this round's move. A critter that leaves this out stays put.
     */
    public Direction getMove() {
        return Direction.CENTER;
    }
}
