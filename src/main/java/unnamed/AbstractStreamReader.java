package unnamed;

/**
 * Abstract reader base that adds no members to AbstractSerialFormat.
 */
public abstract class AbstractStreamReader extends AbstractSerialFormat {}
