/*
 * Provider that builds one of three objects, chosen by kind. Kind 1 parses a JSON trie bundled as
 * an app asset into a JsonPathResolver, while the other kinds create adapter objects.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonTrieProvider implements Provider3 {
    /** Selects which object get() builds. */
    public final int kind;

    public final TypedHelper module;

    public final ActionCallback3 provider;

    public JsonTrieProvider(TypedHelper module, ActionCallback3 provider, int i) {
        this.kind = i;
        this.module = module;
        this.provider = provider;
    }

    // Reads the trie from the app assets; the json stays null if it cannot be read or parsed.
    public static JsonPathResolver loadTrie(TypedHelper module, Context context) {
        JsonPathResolver jsonPathResolver = new JsonPathResolver();
        try {
            JSONObject jSONObject = null;
            try {
                InputStream open = context.getAssets().open("ccsld_trie.json");
                // Sizes the buffer from available() and reads once, then decodes the bytes as
                // UTF-8.
                byte[] bArr = new byte[open.available()];
                open.read(bArr);
                open.close();
                jSONObject = new JSONObject(new String(bArr, "UTF-8"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            jsonPathResolver.json = jSONObject;
        } catch (JSONException e) {
            jsonPathResolver.json = null;
        }
        return jsonPathResolver;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // module.getClass() throws NullPointerException when module is null, and the lazy
                // wrapper built just before it is not kept.
                AppConfigs.lazyOf(this.provider);
                this.module.getClass();
                return new FunctionalAdapter(0);
            case 1:
                // Kind 1 resolves the Context from provider and reads the asset again on every get
                // call.
                Context context = (Context) this.provider.get();
                return loadTrie(this.module, context);
            default:
                AppConfigs.lazyOf(this.provider);
                this.module.getClass();
                return new EditTypeExpiry();
        }
    }
}
