/*
 * Defines a predicate over d2_2 configurations, with a shared default e_2 filter.
 */
package camera.mapping;

import e6.e_2;

import h0.d2_2;

public interface CaptureCondition {

    e_2 DEFAULT_FILTER = new e_2(15);

    boolean accepts(d2_2 config);

}
