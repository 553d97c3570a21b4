package unnamed;

/**
 * Every create call builds a new loader from the holder's owner and source as they are at that
 * moment.
 */
public final class FileLoaderSupplier implements InstanceFactory {
    public final SharedStateHolder factory;

    public FileLoaderSupplier(SharedStateHolder holder) {
        this.factory = holder;
    }

    @Override
    public final Object create() {
        SharedStateHolder holder = this.factory;
        return new com.bumptech.glide.load.engine.ufb1d(holder.owner, holder.source);
    }
}
