/*
 * Three input modes: default, user input, or user input prevented.
 */
package unnamed;

public enum InputPolicy {
    Default,
    UserInput,
    PreventUserInput;

    InputPolicy() {
    }
}
