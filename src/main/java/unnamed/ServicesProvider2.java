package unnamed;

/** The app services (database, entity store, licence, schedulers) handed to the file importer; ServicesHolder holds them. */
public interface ServicesProvider2 {
}
