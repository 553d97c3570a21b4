package unnamed

/**
 * What ServiceProvider2 case 10 hands out once the database has been obtained (the database
 * itself is not passed on). No file reads a member of it.
 */
class DatabaseReadyMarker
