/*
 * Pins down CritterWorld's rules by placing critters by hand in tiny worlds, each with a seeded
 * Random so shuffles and coin tosses repeat. Positions, food and counts are then checked after
 * rounds. With foodShare 0, nextDouble() < 0 never holds, so there is no food. With foodShare 1 it
 * always holds, so every cell starts with food. In a 1 by 2 world each cell is both the north and
 * south neighbour of the other, which forces a meeting.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

public class CritterWorldTest {

    /** A critter that stays put and always pounces */
    private static class Pouncer extends Critter {
        @Override
        public Attack fight(String opponent) {
            return Attack.POUNCE;
        }

        @Override
        public Color getColor() {
            return Color.BLACK;
        }
    }

    /**
     * Width and height are passed in because the world exposes only per-cell queries.
     */
    private static int foodCount(CritterWorld world, int width, int height) {
        int count = 0;
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (world.hasFood(x, y)) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void eachSpeciesMovesOneCellARoundAndWrapsAtTheEdges() {
        CritterWorld world = new CritterWorld(5, 5, 0, new Random(1));
        Critter shortAnt = new Ant(false);
        Critter longAnt = new Ant(true);
        Critter bird = new Bird();
        Critter gray = new GrayRoarCritter();
        world.place(shortAnt, 0, 0);
        world.place(longAnt, 2, 4);
        world.place(bird, 4, 0);
        world.place(gray, 3, 3);

        world.round();
        // A north move from y = 0 gives -1, and (-1 + 5) % 5 = 4, so the short ant wraps to the
        // bottom row. The long ant's south move from y = 4 wraps to (4 + 1) % 5 = 0.
        assertSame(shortAnt, world.critterAt(0, 4));
        assertSame(longAnt, world.critterAt(2, 0));
        assertSame(bird, world.critterAt(4, 4));
        assertSame(gray, world.critterAt(3, 3));

        world.round();
        world.round();
        world.round();
        assertSame(shortAnt, world.critterAt(2, 3));
        assertSame(longAnt, world.critterAt(4, 1));
        assertSame(bird, world.critterAt(0, 2));
        assertSame(gray, world.critterAt(3, 3));
        assertEquals(4, world.getRound());
    }

    @Test
    public void roarBeatsScratchScratchBeatsPounceAndPounceBeatsRoar() {
        CritterWorld world = new CritterWorld(1, 2, 0, new Random(2));
        Critter gray = new GrayRoarCritter();
        world.place(gray, 0, 0);
        world.place(new Ant(false), 0, 1);
        // The moving critter's cell is cleared before the fight. The loser therefore ends up in no
        // cell, and only a winner takes the target cell; here row 1 is left empty.
        world.round();
        assertSame(gray, world.critterAt(0, 0));
        assertNull(world.critterAt(0, 1));

        world = new CritterWorld(1, 2, 0, new Random(3));
        Critter ant = new Ant(false);
        world.place(new Hippo(0), 0, 0);
        world.place(ant, 0, 1);
        world.round();
        assertSame(ant, world.critterAt(0, 0));
        assertNull(world.critterAt(0, 1));

        world = new CritterWorld(1, 2, 0, new Random(4));
        Critter bird = new Bird();
        world.place(new GrayRoarCritter(), 0, 0);
        world.place(bird, 0, 1);
        world.round();
        assertSame(bird, world.critterAt(0, 0));
        assertNull(world.critterAt(0, 1));
    }

    @Test
    public void aTieIsACoinToss() {
        Set<String> winners = new HashSet<String>();
        // Pouncer keeps Critter's default CENTER move, so the bird comes to it. Over 32 seeds the
        // tie must be won by each species at least once. Either way row 1 empties: a winning bird
        // moves to row 0, and a losing one is gone.
        for (int seed = 0; seed < 32; seed++) {
            CritterWorld world = new CritterWorld(1, 2, 0, new Random(seed));
            world.place(new Pouncer(), 0, 0);
            world.place(new Bird(), 0, 1);
            world.round();
            assertNull(world.critterAt(0, 1));
            winners.add(world.critterAt(0, 0).getClass().getName());
        }
        assertEquals(2, winners.size());
    }

    @Test
    public void foodIsEatenOnlyWhenTheCritterAnswersTrue() {
        // Food is only checked when a critter arrives, so the ant's starting cell keeps its food
        // and only the cell it moves onto is cleared.
        CritterWorld world = new CritterWorld(1, 2, 1, new Random(5));
        world.place(new Ant(false), 0, 1);
        world.round();
        assertFalse(world.hasFood(0, 0));
        assertTrue(world.hasFood(0, 1));

        world = new CritterWorld(1, 2, 1, new Random(6));
        world.place(new Bird(), 0, 1);
        world.round();
        // The bird arrives but the food stays, so its eat() answered false.
        assertTrue(world.hasFood(0, 0));
    }

    @Test
    public void aHippoEatsWhileItHasEnergyThenPounces() {
        // Nine cells all start with food. A hippo made with energy 1 eats once, leaving 8, and the
        // count stays at 8 in the next round.
        CritterWorld world = new CritterWorld(3, 3, 1, new Random(7));
        Critter hippo = new Hippo(1);
        world.place(hippo, 1, 1);
        world.round();
        assertEquals(8, foodCount(world, 3, 3));
        world.round();
        assertEquals(8, foodCount(world, 3, 3));
        assertEquals("0", hippo.toString());
        assertEquals(Color.WHITE, hippo.getColor());
        assertEquals(Critter.Attack.POUNCE, hippo.fight("%"));
    }

    @Test
    public void addBuildsTheSpeciesWithRandomArgumentsInEmptyCells() throws Exception {
        CritterWorld world = new CritterWorld(10, 10, 0, new Random(8));
        // Sixty hippos fill 60 of the 100 cells; createCritter gives each int parameter
        // nextInt(10) + 1, which is 1 to 10.
        world.add(Hippo.class, 60);
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 10; y++) {
                Critter hippo = world.critterAt(x, y);
                if (hippo != null) {
                    int energy = Integer.parseInt(hippo.toString());
                    assertTrue(energy >= 1 && energy <= 10);
                }
            }
        }
        // Only 40 cells are still empty, and add stops at the last empty cell, so 40 ants are
        // placed, not 60.
        world.add(Ant.class, 60);
        assertEquals(60, world.count("Hippo"));
        assertEquals(40, world.count("Ant"));

        Set<String> firstMoves = new HashSet<String>();
        for (int i = 0; i < 40; i++) {
            // Each Ant gets a random boolean. The chance that all 40 are equal is 2^-39, so in
            // practice both values appear, giving two distinct first moves.
            firstMoves.add(CritterTestHelper.movesOf(CritterTestHelper.createCritter(Ant.class), 1));
        }
        assertEquals(2, firstMoves.size());
    }
}
