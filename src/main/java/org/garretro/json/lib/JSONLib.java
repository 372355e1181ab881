/*
 * Empty subclass; the tests call JSONLibCore's static helpers through it.
 */
package org.garretro.json.lib;

public class JSONLib  extends JSONLibCore{

}
