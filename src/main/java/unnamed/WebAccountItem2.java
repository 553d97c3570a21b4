/*
 * Wraps a WebAccountEntity as a typed holder of kind 5, reporting the account's name as its name
 * and its URL as its title.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.WebAccountEntity;

public final class WebAccountItem2 extends TypedValueHolder implements NamedEntity {


    public WebAccountItem2(WebAccountEntity webAccountEntity) {
        super(5);
        // value is inherited and untyped; getName and getTitle cast it back to WebAccountEntity.
        value = webAccountEntity;
    }

    @Override
    public String getName() {
        return ((WebAccountEntity)value).getName();
    }

    @Override
    public String getTitle() {
        return ((WebAccountEntity)value).getUrl();
    }
}
