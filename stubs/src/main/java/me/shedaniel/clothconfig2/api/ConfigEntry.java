// Stand-in for Cloth Config's field builders and the entries they build, in one class: a label, a
// value chosen from options or typed as a whole number, its default, name provider, tooltip,
// minimum and save consumer.
package me.shedaniel.clothconfig2.api;

import java.util.Arrays;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;
import net.minecraft.class_2585;

public class ConfigEntry<T> {
    final class_2561 label;
    private final T[] options;
    private T value;
    private T defaultValue;
    private String typed;
    private String error;
    private Integer min;
    private Consumer<T> saveConsumer = value -> { };
    private Function<T, class_2561> nameProvider = value -> new class_2585(String.valueOf(value));
    class_2561[] tooltip = {};

    ConfigEntry(class_2561 label, T value, T[] options) {
        this.label = label;
        this.value = value;
        this.options = options;
    }

    public ConfigEntry<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public ConfigEntry<T> setNameProvider(Function<T, class_2561> nameProvider) {
        this.nameProvider = nameProvider;
        return this;
    }

    public ConfigEntry<T> setMin(int min) {
        this.min = min;
        return this;
    }

    public ConfigEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public ConfigEntry<T> setTooltip(class_2561... tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public ConfigEntry<T> build() {
        return this;
    }

    // An option is chosen by its name; a number that is not valid stays typed, with its error.
    @SuppressWarnings("unchecked")
    void set(String text) {
        if (options != null) {
            for (T option : options) {
                if (String.valueOf(option).equals(text)) {
                    value = option;
                    return;
                }
            }
            System.out.println("Choose one of " + Arrays.toString(options));
            return;
        }
        typed = text;
        try {
            int number = Integer.parseInt(text);
            error = min != null && number < min ? "Too small: the least is " + min : null;
            if (error == null) {
                value = (T) Integer.valueOf(number);
            }
        } catch (NumberFormatException e) {
            error = "Not a whole number";
        }
    }

    void reset() {
        value = defaultValue;
        error = null;
    }

    String error() {
        return error;
    }

    void save() {
        saveConsumer.accept(value);
    }

    @Override
    public String toString() {
        return label.getString() + ": " + (error != null ? typed + "  ERROR: " + error : nameProvider.apply(value).getString());
    }
}
