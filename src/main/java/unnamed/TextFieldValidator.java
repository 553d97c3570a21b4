package unnamed;

/**
 * A condition a text input layout checks its text against (see TextFieldBase).
 */
public interface TextFieldValidator {
}
