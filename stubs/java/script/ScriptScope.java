package script;

/**
 * Stands in for the measurement SDK's script runtime (play-services-measurement, not served): the
 * scope a script runs in, with the evaluator that works out its values.
 */
public class ScriptScope {
    public Object evaluator;

    public ScriptScope(Object evaluator) {
        this.evaluator = evaluator;
    }
}
