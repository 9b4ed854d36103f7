import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * A grid of critters and food that wraps at its edges. Each round every
 * critter, in random order, makes one move; stepping onto another critter is
 * a fight that the loser leaves the world by, and coming onto food asks the
 * critter whether it eats.
 */
public class CritterWorld {

  private final int width;
  private final int height;
  private final Critter[][] critters;
  private final boolean[][] food;
  private final Random random;
  private int round = 0;

  /**
   * Makes a world with food on the given share (0 to 1) of its cells.
   */
  public CritterWorld(int width, int height, double foodShare, Random random) {
    this.width = width;
    this.height = height;
    this.random = random;
    critters = new Critter[width][height];
    food = new boolean[width][height];
    for (int x = 0; x < width; x++) {
      for (int y = 0; y < height; y++) {
        food[x][y] = random.nextDouble() < foodShare;
      }
    }
  }

  public int getRound() {
    return round;
  }

  public Critter critterAt(int x, int y) {
    return critters[x][y];
  }

  public boolean hasFood(int x, int y) {
    return food[x][y];
  }

  public void place(Critter critter, int x, int y) {
    critters[x][y] = critter;
  }

  /**
   * Adds count critters of the given species at random empty cells, or as
   * many as there are empty cells.
   */
  public void add(Class species, int count) throws ReflectiveOperationException {
    List<Point> empty = shuffledCells(false);
    for (int i = 0; i < count && i < empty.size(); i++) {
      place(CritterTestHelper.createCritter(species), empty.get(i).x, empty.get(i).y);
    }
  }

  /**
   * Counts the living critters of the species named by its class name.
   */
  public int count(String species) {
    int count = 0;
    for (Critter[] column : critters) {
      for (Critter critter : column) {
        if (critter != null && critter.getClass().getName().equals(species)) {
          count++;
        }
      }
    }
    return count;
  }

  /**
   * Runs one round: every critter living at its start moves once, in random
   * order, unless it has lost a fight before its turn.
   */
  public void round() {
    List<Point> cells = shuffledCells(true);
    List<Critter> movers = new ArrayList<Critter>();
    for (Point cell : cells) {
      movers.add(critters[cell.x][cell.y]);
    }
    for (int i = 0; i < cells.size(); i++) {
      Point cell = cells.get(i);
      if (critters[cell.x][cell.y] == movers.get(i)) {
        move(movers.get(i), cell.x, cell.y);
      }
    }
    round++;
  }

  /** Returns the occupied, or the empty, cells in random order. */
  private List<Point> shuffledCells(boolean occupied) {
    List<Point> cells = new ArrayList<Point>();
    for (int x = 0; x < width; x++) {
      for (int y = 0; y < height; y++) {
        if ((critters[x][y] != null) == occupied) {
          cells.add(new Point(x, y));
        }
      }
    }
    Collections.shuffle(cells, random);
    return cells;
  }

  private void move(Critter critter, int x, int y) {
    int toX = x;
    int toY = y;
    switch (critter.getMove()) {
      case NORTH: toY--; break;
      case SOUTH: toY++; break;
      case EAST: toX++; break;
      case WEST: toX--; break;
      default: break;
    }
    toX = (toX + width) % width;
    toY = (toY + height) % height;
    if (toX == x && toY == y) {
      return;
    }
    Critter other = critters[toX][toY];
    critters[x][y] = null;
    if (other != null && !wins(critter, other)) {
      return;
    }
    critters[toX][toY] = critter;
    if (food[toX][toY] && critter.eat()) {
      food[toX][toY] = false;
    }
  }

  /**
   * Returns true if the attacker beats the defender: ROAR beats SCRATCH,
   * SCRATCH beats POUNCE, POUNCE beats ROAR, and a tie is a coin toss.
   */
  private boolean wins(Critter attacker, Critter defender) {
    Critter.Attack attack = attacker.fight(defender.toString());
    Critter.Attack defence = defender.fight(attacker.toString());
    if (attack == defence) {
      return random.nextBoolean();
    }
    switch (attack) {
      case ROAR: return defence == Critter.Attack.SCRATCH;
      case SCRATCH: return defence == Critter.Attack.POUNCE;
      default: return defence == Critter.Attack.ROAR;
    }
  }
}
