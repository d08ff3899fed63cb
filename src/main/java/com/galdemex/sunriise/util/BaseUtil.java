/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.galdemex.sunriise.util;

public abstract class BaseUtil {}
