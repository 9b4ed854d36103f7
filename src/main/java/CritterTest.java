/*
 * Tests the Ant critter by building four instances through createCritters and checking their
 * toString, eat, fight, getColor and move results through CritterTestHelper. Each test builds its
 * own array, so no state is shared between tests. Instances 0 and 3 are built with true and
 * instances 1 and 2 with false, and the colour checks depend on that order.
 */
import java.awt.Color;

import org.junit.Assert;

public class CritterTest {
    // Fills the array with Ant instances via the expected constructor; if that
    // constructor is missing, falls back to a reflective factory and reports false.
    private static boolean createCritters(Critter[] critters,
            Class type) throws Exception {
        try {
            // Only Ant is built here; for any other type the array is left unfilled and true is
            // still returned.
            if (type == Ant.class) {
                critters[0] = new Ant(true);
                critters[1] = new Ant(false);
                critters[2] = new Ant(false);
                critters[3] = new Ant(true);
            }
            return true;
        } catch (NoSuchMethodError e) {
            // The fallback fills every slot of the array, not just four.
            for (int i = 0; i < critters.length; i++) {
                critters[i] = CritterTestHelper.createCritter(type);
            }
            return false;
        }
    }

    public void testConstructor() throws Exception {
        if (!createCritters(new Critter[4], Ant.class)) {
            Assert.fail("Incorrect Bear constructor header: " + CritterTestHelper.nameOf(Ant.class));
        }
    }

    public void testFights() throws Exception {
        Critter[] critters = new Critter[4];
        // The boolean result is ignored, so these checks also run on instances from the reflective
        // fallback.
        createCritters(critters, Ant.class);

        Assert.assertEquals("Bear toString 1", "B", critters[0].toString());
        Assert.assertEquals("Bear toString 2", "B", critters[1].toString());
        Assert.assertTrue("Bear eat 1", critters[0].eat());
        // The same instance is expected to return true from eat on repeated calls.
        Assert.assertTrue("Bear eat 2", critters[0].eat());
        Assert.assertTrue("Bear eat 3", critters[1].eat());
        Assert.assertTrue("Bear eat 4", critters[1].eat());
        // Each opponent string is expected to map to the attack that attackName renders as "S".
        Assert.assertEquals("Bear fights Lion", "S", CritterTestHelper.attackName(critters[0].fight("L")));
        Assert.assertEquals("Bear fights Tiger", "S", CritterTestHelper.attackName(critters[0].fight("T")));
        Assert.assertEquals("Bear fights Bear", "S", CritterTestHelper.attackName(critters[0].fight("B")));

    }

    public void testColors() throws Exception {
        Critter[] critters = new Critter[4];
        createCritters(critters, Ant.class);

        // Colours are compared by their colorName strings, not as Color objects.
        Assert.assertEquals("Bear polar getColor 1", CritterTestHelper.colorName(Color.WHITE),
                CritterTestHelper.colorName(critters[0].getColor()));
        Assert.assertEquals("Bear grizzly getColor 2", CritterTestHelper.colorName(CritterTestHelper.grey),
                CritterTestHelper.colorName(critters[1].getColor()));
        Assert.assertEquals("Bear grizzly getColor 3", CritterTestHelper.colorName(CritterTestHelper.grey),
                CritterTestHelper.colorName(critters[2].getColor()));
        Assert.assertEquals("Bear polar getColor 4", CritterTestHelper.colorName(Color.WHITE),
                CritterTestHelper.colorName(critters[3].getColor()));
    }

    public void testMoves() throws Exception {
        Critter[] critters = new Critter[4];
        createCritters(critters, Ant.class);

        String expectedString = "NWNWNWNWNWN";
        // The expected string has 11 characters, so movesOf asks for 11 moves, alternating N and W
        // and starting and ending with N.
        int moves = expectedString.length();

        Assert.assertEquals("Bear getMove 1", expectedString, CritterTestHelper.movesOf(critters[0], moves));
        Assert.assertEquals("Bear getMove 2", expectedString, CritterTestHelper.movesOf(critters[1], moves));

    }
}
