/*
 * Marks SunriseCompanionApplication, annotated with HiltAndroidApp, as the application root for
 * Hilt's aggregation; the annotation carries the root's name and package, and the class body is
 * empty.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.galdemex.sunriise.SunriseCompanionApplication",
    originatingRoot = "com.galdemex.sunriise.SunriseCompanionApplication",
    originatingRootPackage = "com.galdemex.sunriise",
    originatingRootSimpleNames = "SunriseCompanionApplication",
    rootAnnotation = HiltAndroidApp.class,
    rootPackage = "com.galdemex.sunriise",
    rootSimpleNames = "SunriseCompanionApplication")
public class _com_galdemex_sunriise_SunriseCompanionApplication {
}
