import java.awt.Color;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Random;

/**
 * Helpers for CritterTest, and the factory that the world builds its critters
 * with.
 */
public class CritterTestHelper {

    /** The grey that grizzly critters are drawn in */
    public static final Color grey = Color.GRAY;

    private static final Random random = new Random();

    /**
     * Builds a critter of the given type by its first public constructor,
     * passing a random boolean for each boolean parameter and a random int
     * from 1 to 10 for each int parameter.
     */
    public static Critter createCritter(Class type) throws ReflectiveOperationException {
        Constructor constructor = type.getConstructors()[0];
        Class[] parameters = constructor.getParameterTypes();
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            if (parameters[i] == boolean.class) {
                args[i] = random.nextBoolean();
            } else {
                args[i] = random.nextInt(10) + 1;
            }
        }
        return (Critter) constructor.newInstance(args);
    }

    /**
     * Names the class.
     */
    public static String nameOf(Class type) {
        return type.getName();
    }

    /**
     * Returns the first letter of the attack's name.
     */
    public static String attackName(Critter.Attack attack) {
        return attack.name().substring(0, 1);
    }

    /**
     * Names the colour after its constant in Color, such as "light gray", or
     * by its red, green and blue values when it has none.
     */
    public static String colorName(Color color) throws IllegalAccessException {
        for (Field field : Color.class.getFields()) {
            String name = field.getName();
            if (field.getType() == Color.class && name.equals(name.toUpperCase())
                    && color.equals(field.get(null))) {
                return name.toLowerCase().replace('_', ' ');
            }
        }
        return "rgb(" + color.getRed() + ", " + color.getGreen() + ", " + color.getBlue() + ")";
    }

    /**
     * Asks the critter for its move the given number of times and returns the
     * first letter of each.
     */
    public static String movesOf(Critter critter, int count) {
        StringBuilder moves = new StringBuilder();
        for (int i = 0; i < count; i++) {
            moves.append(critter.getMove().name().charAt(0));
        }
        return moves.toString();
    }
}
