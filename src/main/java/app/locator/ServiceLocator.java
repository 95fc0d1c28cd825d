package app.locator;

import java.util.HashMap;

/**
 * Hands data from one screen to the next: the profile's data that the template pages draw.
 */
public class ServiceLocator {

    private static final ServiceLocator instance = new ServiceLocator();

    private final HashMap<Class<?>, Object> services = new HashMap<>();

    public static ServiceLocator getInstance() {
        return instance;
    }

    /** The object put under type, or null. */
    public <T> T get(Class<T> type) {
        return type.cast(services.get(type));
    }

    public <T> void put(Class<T> type, T service) {
        services.put(type, service);
    }
}
