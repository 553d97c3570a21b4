/*
 * Holds a discovery URL; toString embeds it in fixed text whose other values are literals.
 */
package unnamed;

public final class DiscoveryConfiguration {

    public final String discoveryUrl;

    public DiscoveryConfiguration(String str){
        this.discoveryUrl = str;
    }

    @Override
    public final String toString(){
        // Only the URL varies between instances; the opening text is already in the builder before
        // the URL and closing text are added.
        return TextAndPathHelpers.appendTwoStrings(new StringBuilder("KsnDiscoveryConfiguration(discoveryConfigName=, discoveryUrl="), discoveryUrl, ", productType=97, isOn=true, refreshTimeout=-1)");
    }
}
