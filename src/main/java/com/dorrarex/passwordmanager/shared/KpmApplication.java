/*
 * Application subclass that adds nothing, so all its behaviour comes from BaseKpmApplication.
 */
package com.dorrarex.passwordmanager.shared;

public class KpmApplication extends BaseKpmApplication {

}
