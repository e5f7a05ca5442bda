/*
 * An immutable set of video color adjustments whose constructor rejects any out-of-range value.
 * Intensity and blur must lie in 0..100, and the seven other adjustments in -100..100. copy builds
 * a new instance from a bit mask, isDefault checks for neutral values, and equals, hashCode and
 * toString cover every field.
 */
package unnamed;

public final class VideoColorSettings {
    public final ColorPreset preset;
    public final float intensity;
    public final float brightness;
    public final float contrast;
    public final float saturation;
    public final float temperature;
    public final float tint;
    public final float highlights;
    public final float shadows;
    public final float blur;

    public VideoColorSettings(ColorPreset colorPreset, float intensity, float brightness, float contrast, float saturation, float temperature, float tint, float highlights, float shadows, float blur) {
        this.preset = colorPreset;
        this.intensity = intensity;
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.temperature = temperature;
        this.tint = tint;
        this.highlights = highlights;
        this.shadows = shadows;
        this.blur = blur;
        boolean blurOk = false;
        // Checks run in order: intensity, brightness, contrast, saturation, temperature, tint,
        // highlights, shadows, blur; the first failing value goes to Errors.invalidArgument.
        // Because NaN fails every comparison, a NaN in any field is rejected.
        boolean intensityOk = 0.0f <= intensity && intensity <= 100.0f;
        if (!intensityOk) {
            Errors.invalidArgument("Failed requirement.");
            throw null;
        } else {
            boolean brightnessOk = -100.0f <= brightness && brightness <= 100.0f;
            if (!brightnessOk) {
                Errors.invalidArgument("Failed requirement.");
                throw null;
            } else {
                boolean contrastOk = -100.0f <= contrast && contrast <= 100.0f;
                if (!contrastOk) {
                    Errors.invalidArgument("Failed requirement.");
                    throw null;
                } else {
                    boolean saturationOk = -100.0f <= saturation && saturation <= 100.0f;
                    if (!saturationOk) {
                        Errors.invalidArgument("Failed requirement.");
                        throw null;
                    } else {
                        boolean temperatureOk = -100.0f <= temperature && temperature <= 100.0f;
                        if (!temperatureOk) {
                            Errors.invalidArgument("Failed requirement.");
                            throw null;
                        } else {
                            boolean tintOk = -100.0f <= tint && tint <= 100.0f;
                            if (!tintOk) {
                                Errors.invalidArgument("Failed requirement.");
                                throw null;
                            } else {
                                boolean highlightsOk = -100.0f <= highlights && highlights <= 100.0f;
                                if (!highlightsOk) {
                                    Errors.invalidArgument("Failed requirement.");
                                    throw null;
                                } else {
                                    boolean shadowsOk = -100.0f <= shadows && shadows <= 100.0f;
                                    if (!shadowsOk) {
                                        Errors.invalidArgument("Failed requirement.");
                                        throw null;
                                    } else {
                                        // Blur shares intensity's range: 0 to 100 inclusive, so a
                                        // negative blur is rejected while a brightness of -100 is
                                        // accepted.
                                        if (0.0f <= blur && blur <= 100.0f) {
                                            blurOk = true;
                                        }
                                        if (!blurOk) {
                                            Errors.invalidArgument("Failed requirement.");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Bit 0 of i replaces the given preset with ORIGINAL. Intensity is set to 100 and every other
     * adjustment to 0, so with bit 0 set the result passes isDefault.
     */
    public VideoColorSettings(ColorPreset original, int i) {
        this(((i & 1) != 0) ? ColorPreset.ORIGINAL : original, 100.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
    }

    /**
     * Each set bit in mask keeps the field from settings, and each clear bit takes the argument:
     * bit 0 preset, bit 1 intensity, through bit 9 blur. For example, mask 1022 keeps everything
     * except the preset. The result goes through the validating constructor again.
     */
    public static VideoColorSettings copy(VideoColorSettings settings, ColorPreset preset, float intensity, float brightness, float contrast, float saturation, float temperature, float tint, float highlights, float shadows, float blur, int mask) {
        ColorPreset preset2 = ((mask & 1) != 0) ? settings.preset : preset;
        float intensity2 = ((mask & 2) != 0) ? settings.intensity : intensity;
        float brightness2 = ((mask & 4) != 0) ? settings.brightness : brightness;
        float contrast2 = ((mask & 8) != 0) ? settings.contrast : contrast;
        float saturation2 = ((mask & 16) != 0) ? settings.saturation : saturation;
        float temperature2 = ((mask & 32) != 0) ? settings.temperature : temperature;
        float tint2 = ((mask & 64) != 0) ? settings.tint : tint;
        float highlights2 = ((mask & 128) != 0) ? settings.highlights : highlights;
        float shadows2 = ((mask & 256) != 0) ? settings.shadows : shadows;
        return new VideoColorSettings(
            preset2,
            intensity2,
            brightness2,
            contrast2,
            saturation2,
            temperature2,
            tint2,
            highlights2,
            shadows2,
            ((mask & 512) != 0) ? settings.blur : blur
        );
    }

    // Intensity is not taken into account.
    public final boolean isDefault() {
        // Uses == on floats, so -0.0f counts as default here even though equals tells it apart
        // from 0.0f.
        return this.preset == ColorPreset.ORIGINAL && this.brightness == 0.0f && this.contrast == 0.0f && this.saturation == 0.0f && this.temperature == 0.0f && this.tint == 0.0f && this.highlights == 0.0f && this.shadows == 0.0f && this.blur == 0.0f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoColorSettings)) {
            return false;
        }
        VideoColorSettings other = (VideoColorSettings) obj;
        if (this.preset != other.preset) {
            return false;
        } else {
            // Float.compare treats 0.0f and -0.0f as different, so two instances differing only in
            // the sign of zero are not equal.
            if (Float.compare(this.intensity, other.intensity) != 0) {
                return false;
            } else {
                if (Float.compare(this.brightness, other.brightness) != 0) {
                    return false;
                } else {
                    if (Float.compare(this.contrast, other.contrast) != 0) {
                        return false;
                    } else {
                        if (Float.compare(this.saturation, other.saturation) != 0) {
                            return false;
                        } else {
                            if (Float.compare(this.temperature, other.temperature) != 0) {
                                return false;
                            } else {
                                if (Float.compare(this.tint, other.tint) != 0) {
                                    return false;
                                } else {
                                    if (Float.compare(this.highlights, other.highlights) != 0) {
                                        return false;
                                    } else {
                                        if (Float.compare(this.shadows, other.shadows) != 0) {
                                            return false;
                                        } else {
                                            return Float.compare(this.blur, other.blur) == 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = (result + field hash) * 31, ending
        // with blur added unmultiplied. Float.hashCode separates the zeros as equals does, which
        // keeps hashing consistent with equals.
        int result = this.preset.hashCode() * 31;
        result = (result + Float.hashCode(this.intensity)) * 31;
        result = (result + Float.hashCode(this.brightness)) * 31;
        result = (result + Float.hashCode(this.contrast)) * 31;
        result = (result + Float.hashCode(this.saturation)) * 31;
        result = (result + Float.hashCode(this.temperature)) * 31;
        result = (result + Float.hashCode(this.tint)) * 31;
        result = (result + Float.hashCode(this.highlights)) * 31;
        result = (result + Float.hashCode(this.shadows)) * 31;
        return result + Float.hashCode(this.blur);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VideoColorSettings(preset=");
        sb.append(this.preset);
        sb.append(", intensity=");
        sb.append(this.intensity);
        sb.append(", brightness=");
        sb.append(this.brightness);
        sb.append(", contrast=");
        sb.append(this.contrast);
        sb.append(", saturation=");
        sb.append(this.saturation);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", tint=");
        sb.append(this.tint);
        sb.append(", highlights=");
        sb.append(this.highlights);
        sb.append(", shadows=");
        sb.append(this.shadows);
        sb.append(", blur=");
        sb.append(this.blur);
        sb.append(")");
        return sb.toString();
    }
}
