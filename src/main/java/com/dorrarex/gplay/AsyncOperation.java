/*
 * Names four asynchronous operation kinds, declared as plain enum constants.
 */
package com.dorrarex.gplay;

public enum AsyncOperation {
    LaunchPurchaseFlow,
    HandleActivityResult,
    QueryInventory,
    Consume
}
