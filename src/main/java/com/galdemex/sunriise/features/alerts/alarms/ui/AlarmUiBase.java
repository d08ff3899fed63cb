/*
 * An empty abstract class with no fields or methods.
 */
package com.galdemex.sunriise.features.alerts.alarms.ui;

public abstract class AlarmUiBase {

}
