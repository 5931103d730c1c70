/*
 * Declares an empty public class whose only content is an annotation silencing unused warnings.
 */
package app.zenrenix;

@SuppressWarnings({"unused"})
public class DataBindingTriggerClass {}
