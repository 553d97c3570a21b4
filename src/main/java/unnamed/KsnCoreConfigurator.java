/*
 * Value holder for a product version and an installation id. Its toString renders both in a fixed
 * text form, with the product type written as a constant literal in the prefix.
 */
package unnamed;

public final class KsnCoreConfigurator {

    public final String productVersion;

    public final String installationId;

    public KsnCoreConfigurator(String productVersion, String installationId) {
        this.productVersion = productVersion;
        this.installationId = installationId;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("KsnCoreConfigurator(productType=97, exampleProductVersion=");
        stringBuilder.append(this.productVersion);
        stringBuilder.append(", installationId=");
        return BuilderHelpers.appendWithChar(')', this.installationId, stringBuilder);
    }
}
