/*
 * Creates a Yandex auth SDK instance from the given options through the SDK's companion create
 * method.
 */
package unnamed;

import com.yandex.authsdk.YandexAuthOptions;
import com.yandex.authsdk.YandexAuthSdk;

public abstract class YandexAuthFactory {

  public static YandexAuthSdk create(YandexAuthOptions options) {
    return YandexAuthSdk.Companion.create(options);
  }
}
