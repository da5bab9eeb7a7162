package country;

/**
 * Stores the user's country.
 */
public interface CountryStore {
}
