/*
 * An empty abstract class that declares no members.
 */
package com.galdemex.sunriise.features.alerts.alarms.ui;

public abstract class AlarmUiHolder {
}
