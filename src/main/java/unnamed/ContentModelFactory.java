/*
 * Holds an animatable shape value, and on createContent wraps the drawable, the layer model and
 * this factory in a ShapeRenderContent.
 */
package unnamed;

public final class ContentModelFactory implements ContentModelSource {
   public final AnimatableShape animatableValue;

   /**
    * The name argument is not stored.
    */
   public ContentModelFactory(String name, AnimatableShapeValue value) {
      this.animatableValue = value;
   }

    @Override
    public final RenderContent createContent(
            com.airbnb.lottie.ufb1d drawable,
            CompositionData composition,
            AnimatedLayer layerModel) {
      return new ShapeRenderContent(drawable, layerModel, this);
   }
}
