package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.Priority;

/**
 * Each setter first clones when autoCloneEnabled and records a bit in flags, so apply() copies
 * only fields the other options set explicitly. Bits: 4 cacheStrategy, 8 priority, 16 placeholder
 * drawable, 32 errorId, 64/128 fallback set/cleared, 256 memoryCacheable, 512 override size, 1024
 * signature, 2048 transformations, 4096 resourceClass, 65536 isCacheable, 131072
 * isTransformationRequired, 1048576 unlimitedPool.
 */
public abstract class RequestOptions implements Cloneable {
    public HashCachingArrayMap transformations;
    public Class resourceClass;
    public boolean unlimitedPool;
    public boolean memoryCacheable;
    public Drawable placeholder;
    public Drawable fallbackDrawable;
    public boolean locked;
    public boolean isTransformationRequired;
    public boolean autoCloneEnabled;
    public CacheStrategy cacheStrategy;
    public int flags;
    public boolean isCacheable;
    public MessageDigestOptions values;
    public int overrideHeight;
    public boolean isTransformationAllowed;
    public int overrideWidth;
    public Priority priority;
    public CacheKey signatureKey;
    public int errorId;

    public RequestOptions() {
        this.cacheStrategy = CacheStrategy.DEFAULT;
        this.priority = Priority.NORMAL;
        this.memoryCacheable = true;
        this.overrideHeight = -1;
        this.overrideWidth = -1;
        this.signatureKey = EmptySignature.INSTANCE;
        this.isCacheable = true;
        this.values = new MessageDigestOptions();
        this.transformations = new HashCachingArrayMap();
        this.resourceClass = Object.class;
        this.isTransformationAllowed = true;
    }

    /**
     * True when any bit of value2 is set in value1. Example: isSet(6, 4) is true.
     */
    public static boolean isSet(int value1, int value2) {
        return (value1 & value2) != 0;
    }


    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (!(other instanceof RequestOptions)) {
            return false;
        }
        RequestOptions requestOptions = (RequestOptions) other;
        if (Float.compare(1.0f, 1.0f) != 0 || this.errorId != requestOptions.errorId || !BitmapUtils.bothNullOrEqual(placeholder, requestOptions.placeholder) || !BitmapUtils.bothNullOrEqual(fallbackDrawable, requestOptions.fallbackDrawable) || this.memoryCacheable != requestOptions.memoryCacheable || this.overrideHeight != requestOptions.overrideHeight || this.overrideWidth != requestOptions.overrideWidth || this.isTransformationRequired != requestOptions.isTransformationRequired || this.isCacheable != requestOptions.isCacheable || !this.cacheStrategy.equals(requestOptions.cacheStrategy) || this.priority != requestOptions.priority || !this.values.equals(requestOptions.values) || !this.transformations.equals(requestOptions.transformations) || !this.resourceClass.equals(requestOptions.resourceClass) || !BitmapUtils.bothNullOrEqual(this.signatureKey, requestOptions.signatureKey)) {
            return false;
        }
        return true;
    }


    @Override // java.lang.Object
    public int hashCode() {
        char[] charTable = BitmapUtils.CHAR_TABLE;
        int hash = BitmapUtils.hashInt(Float.floatToIntBits(1.0f), 17);
        int withDrawables = BitmapUtils.hashObject(BitmapUtils.hashInt(0, BitmapUtils.hashObject(BitmapUtils.hashInt(0, BitmapUtils.hashObject(BitmapUtils.hashInt(this.errorId, hash), this.placeholder)), this.fallbackDrawable)), null);
        int withMemoryCacheable = BitmapUtils.hashInt(this.memoryCacheable ? 1 : 0, withDrawables);
        int withHeight = BitmapUtils.hashInt(this.overrideHeight, withMemoryCacheable);
        int withWidth = BitmapUtils.hashInt(this.overrideWidth, withHeight);
        int withRequired = BitmapUtils.hashInt(this.isTransformationRequired ? 1 : 0, withWidth);
        return BitmapUtils.hashObject(BitmapUtils.hashObject(BitmapUtils.hashObject(BitmapUtils.hashObject(BitmapUtils.hashObject(BitmapUtils.hashObject(BitmapUtils.hashObject(BitmapUtils.hashInt(0, BitmapUtils.hashInt(0, BitmapUtils.hashInt(this.isCacheable ? 1 : 0, withRequired))), this.cacheStrategy), this.priority), this.values), this.transformations), this.resourceClass), this.signatureKey), null);
    }

    public final RequestOptions downsample(DownsampleStrategyImpl downsampleStrategy, BitmapTransformBase bitmapTransform) {
        if (this.autoCloneEnabled) {
            return clone().downsample(downsampleStrategy, bitmapTransform);
        }
        set(DownsampleStrategyImpl.OPTION, downsampleStrategy);
        // The transformation is required here, unlike in optionalDownsample.
        return transform(bitmapTransform, true);
    }

    public final RequestOptions transform(ViewFactory transformation, boolean isRequired) {
        if (this.autoCloneEnabled) {
            return clone().transform(transformation, isRequired);
        }
        DrawableTransformWrapper drawableTransformation = new DrawableTransformWrapper(transformation, isRequired);
        // The same transformation is registered for Bitmap, both Drawable types and GifDrawable,
        // with the latter three wrapped.
        addTransformation(Bitmap.class, transformation, isRequired);
        addTransformation(Drawable.class, drawableTransformation, isRequired);
        addTransformation(BitmapDrawable.class, drawableTransformation, isRequired);
        addTransformation(GifDrawable.class, new GifTransformWrapper(transformation), isRequired);
        checkLocked();
        return this;
    }

    public final RequestOptions addTransformation(Class resourceClass, ViewFactory transformation, boolean isRequired) {
        if (this.autoCloneEnabled) {
            return clone().addTransformation(resourceClass, transformation, isRequired);
        }
        PreferencesProvider.requireNonNull(transformation);
        this.transformations.put(resourceClass, transformation);
        int i = this.flags;
        this.isCacheable = true;
        // 67584 = 65536 | 2048, marking isCacheable and transformations as set.
        this.flags = 67584 | i;
        this.isTransformationAllowed = false;
        if (isRequired) {
            // 198656 also adds 131072 for isTransformationRequired.
            this.flags = i | 198656;
            this.isTransformationRequired = true;
        }
        checkLocked();
        return this;
    }

    public final RequestOptions useUnlimitedPool() {
        if (this.autoCloneEnabled) {
            return clone().useUnlimitedPool();
        }
        this.unlimitedPool = true;
        this.flags |= 1048576;
        checkLocked();
        return this;
    }

    public final RequestOptions diskCacheStrategy(CacheStrategy strategy) {
        if (this.autoCloneEnabled) {
            return clone().diskCacheStrategy(strategy);
        }
        this.cacheStrategy = strategy;
        this.flags |= 4;
        checkLocked();
        return this;
    }

    public final RequestOptions placeholder(int resourceId) {
        if (this.autoCloneEnabled) {
            return clone().placeholder(resourceId);
        }
        this.errorId = resourceId;
        // Bits 16 and 32 exclude each other: a resource id clears the drawable and vice versa.
        this.flags = (this.flags | 32) & ~16;
        this.placeholder = null;
        checkLocked();
        return this;
    }

    public final RequestOptions error(Drawable drawable) {
        if (this.autoCloneEnabled) {
            return clone().error(drawable);
        }
        this.placeholder = drawable;
        this.flags = (this.flags | 16) & ~32;
        this.errorId = 0;
        checkLocked();
        return this;
    }

    public final RequestOptions optionalDownsample(DownsampleStrategyImpl downsampleStrategy, BitmapTransformBase bitmapTransform) {
        if (this.autoCloneEnabled) {
            return clone().optionalDownsample(downsampleStrategy, bitmapTransform);
        }
        set(DownsampleStrategyImpl.OPTION, downsampleStrategy);
        return transform(bitmapTransform, false);
    }

    public final RequestOptions override(int sqrtValue, int val2) {
        if (this.autoCloneEnabled) {
            return clone().override(sqrtValue, val2);
        }
        // sqrtValue becomes overrideWidth and val2 overrideHeight. Both default to -1 in the
        // constructor.
        this.overrideWidth = sqrtValue;
        this.overrideHeight = val2;
        this.flags |= 512;
        checkLocked();
        return this;
    }

    public final RequestOptions fallback(Drawable drawable) {
        if (this.autoCloneEnabled) {
            return clone().fallback(drawable);
        }
        this.fallbackDrawable = drawable;
        // -129 is ~128, so setting a fallback drawable drops the cleared-fallback bit.
        this.flags = (this.flags | 64) & -129;
        checkLocked();
        return this;
    }

    public final RequestOptions priority(Priority priority) {
        if (this.autoCloneEnabled) {
            return clone().priority(priority);
        }
        PreferencesProvider.checkNotNull(priority, "Argument must not be null");
        this.priority = priority;
        this.flags |= 8;
        checkLocked();
        return this;
    }

    public final RequestOptions downsampleAndTransform(DownsampleStrategyImpl downsampleStrategy, BitmapTransformBase bitmapTransform, boolean isTransformationRequired) {
        RequestOptions optionalDownsample;
        if (isTransformationRequired) {
            optionalDownsample = downsample(downsampleStrategy, bitmapTransform);
        } else {
            optionalDownsample = optionalDownsample(downsampleStrategy, bitmapTransform);
        }
        // Set on the returned object, which may be a clone, after transform() cleared it.
        optionalDownsample.isTransformationAllowed = true;
        return optionalDownsample;
    }

    public final void checkLocked() {
        if (this.locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    public final RequestOptions set(Option option, DownsampleStrategyImpl value) {
        if (this.autoCloneEnabled) {
            return clone().set(option, value);
        }
        PreferencesProvider.requireNonNull(option);
        // No flag bit is set; apply() always merges values.
        this.values.entries.put(option, value);
        checkLocked();
        return this;
    }

    public final RequestOptions signature(ObjectKey signature) {
        if (this.autoCloneEnabled) {
            return clone().signature(signature);
        }
        this.signatureKey = signature;
        this.flags |= 1024;
        checkLocked();
        return this;
    }

    public RequestOptions apply(RequestOptions other) {
        if (this.autoCloneEnabled) {
            return clone().apply(other);
        }
        if (isSet(other.flags, 1048576)) {
            this.unlimitedPool = other.unlimitedPool;
        }
        if (isSet(other.flags, 4)) {
            this.cacheStrategy = other.cacheStrategy;
        }
        if (isSet(other.flags, 8)) {
            this.priority = other.priority;
        }
        if (isSet(other.flags, 16)) {
            this.placeholder = other.placeholder;
            this.errorId = 0;
            // -33 is ~32 and -17 is ~16, keeping the drawable and resource id exclusive.
            this.flags &= -33;
        }
        if (isSet(other.flags, 32)) {
            this.errorId = other.errorId;
            this.placeholder = null;
            this.flags &= -17;
        }
        if (isSet(other.flags, 64)) {
            this.fallbackDrawable = other.fallbackDrawable;
            this.flags &= -129;
        }
        if (isSet(other.flags, 128)) {
            this.fallbackDrawable = null;
            this.flags &= -65;
        }
        if (isSet(other.flags, 256)) {
            this.memoryCacheable = other.memoryCacheable;
        }
        if (isSet(other.flags, 512)) {
            this.overrideWidth = other.overrideWidth;
            this.overrideHeight = other.overrideHeight;
        }
        if (isSet(other.flags, 1024)) {
            this.signatureKey = other.signatureKey;
        }
        if (isSet(other.flags, 4096)) {
            this.resourceClass = other.resourceClass;
        }
        if (isSet(other.flags, 8192)) {
            // -16385 is ~16384 and -8193 is ~8192; each bit clears the other.
            this.flags &= -16385;
        }
        if (isSet(other.flags, 16384)) {
            this.flags &= -8193;
        }
        if (isSet(other.flags, 65536)) {
            this.isCacheable = other.isCacheable;
        }
        if (isSet(other.flags, 131072)) {
            this.isTransformationRequired = other.isTransformationRequired;
        }
        if (isSet(other.flags, 2048)) {
            this.transformations.putAll(other.transformations);
            this.isTransformationAllowed = other.isTransformationAllowed;
        }
        // When not cacheable, all transformations are dropped. -133121 is ~(131072 | 2048).
        if (!this.isCacheable) {
            this.transformations.clear();
            this.isTransformationRequired = false;
            this.flags &= -133121;
            this.isTransformationAllowed = true;
        }
        // The other options' bits are OR-ed in after the exclusive bits have been cleared.
        this.flags |= other.flags;
        MessageDigestOptions messageDigestOptions = this.values;
        MessageDigestOptions optionsApplyOptions = other.values;
        // Merged unconditionally; entries from other replace entries with the same key.
        messageDigestOptions.entries.putAll((SimpleArrayMap) optionsApplyOptions.entries);
        checkLocked();
        return this;
    }

    @Override
    public RequestOptions clone() {
        try {
            // super.clone() is shallow, so both maps are rebuilt to keep the copy independent. The
            // copy starts unlocked with auto-clone off, so its setters change it in place.
            RequestOptions copy = (RequestOptions) super.clone();
            copy.values = new MessageDigestOptions();
            copy.values.entries.putAll((SimpleArrayMap) this.values.entries);
            copy.transformations = new HashCachingArrayMap();
            copy.transformations.putAll(this.transformations);
            copy.locked = false;
            copy.autoCloneEnabled = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final RequestOptions resourceClass(Class resourceClass) {
        if (this.autoCloneEnabled) {
            return clone().resourceClass(resourceClass);
        }
        this.resourceClass = resourceClass;
        this.flags |= 4096;
        checkLocked();
        return this;
    }

    public final RequestOptions skipMemoryCache(boolean skip) {
        if (this.autoCloneEnabled) {
            return clone().skipMemoryCache(skip);
        }
        this.memoryCacheable = !skip;
        this.flags |= 256;
        checkLocked();
        return this;
    }

}
