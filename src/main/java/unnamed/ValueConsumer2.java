/*
 * Callback that receives a LoginAccountCategories value and returns nothing.
 */
package unnamed;

public interface ValueConsumer2 {
    void consume(LoginAccountCategories loginAccountCategories);
}
