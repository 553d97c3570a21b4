package unnamed

/**
 * The app's customisation of the MyK auth wizard, handed to the auth DI module as its
 * MykWizardConfiguration (ModuleFactory kind 5): the wizard's colours, the product names it puts
 * into its texts and the clock it reads (ModuleFactory kind 19: the synchronised time when there
 * is one). The screens take their strings and drawables from their own locals; nothing reads
 * these parts yet.
 */
class MykCustomizationModuleImpl(
    val colors: MykCustomizationColorsImpl,
    val strings: DefaultProductNames,
    val clock: () -> Any,
) : MykWizardConfiguration

/** The wizard's colours: the app overrides none of the defaults. */
class MykCustomizationColorsImpl
