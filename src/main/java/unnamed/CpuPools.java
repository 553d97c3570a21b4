/*
 * Singleton holding one ThreadExecutor created with 3, plus pool sizes derived from the processor
 * count.
 */
package unnamed;

public final class CpuPools {

    public static final CpuPools INSTANCE = new CpuPools();
    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;
    public final ThreadExecutor pool;

    public CpuPools(){
        this.pool = new ThreadExecutor(3);
    }

    static {
        // INSTANCE is created before this block runs, so its constructor must not read these
        // sizes; 4 processors give 5 and 9.
        final int availableProcessors = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX_POOL_SIZE = availableProcessors * 2 + 1;
    }
}
