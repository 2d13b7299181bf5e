/*
 * Translation config fixed to one of eight preset moves, chosen by variant. Each reset clears both
 * offsets and then sets only one end from a direction code, so the other end stays at zero, the
 * view's own position.
 */
package animation;

public final class PresetTranslationConfig extends TranslationConfig {

    public final int variant;

    /**
     * Both reset flags are true, so every createAnimation call ends by reapplying this preset.
     * variant must be set before reset runs, or the switch would see 0.
     */
    public PresetTranslationConfig(int mode, int variant) {
        this.variant = variant;
        super(true, true);
        reset();
    }

    @Override
    public final void reset() {
        // Variants 1 to 4 set a start offset, so the view moves in to its place. Variants 0, 5 and
        // 6, and any other value, set an end offset, so the view moves away.
        switch (this.variant) {
            case 0:
                super.reset();
                setTranslationTo(5);
                break;
            case 1:
                super.reset();
                setTranslationFrom(2);
                break;
            case 2:
                super.reset();
                setTranslationFrom(3);
                break;
            case 3:
                super.reset();
                setTranslationFrom(4);
                break;
            case 4:
                super.reset();
                setTranslationFrom(5);
                break;
            case 5:
                super.reset();
                setTranslationTo(2);
                break;
            case 6:
                super.reset();
                setTranslationTo(3);
                break;
            default:
                super.reset();
                setTranslationTo(4);
                break;
        }
    }
}
