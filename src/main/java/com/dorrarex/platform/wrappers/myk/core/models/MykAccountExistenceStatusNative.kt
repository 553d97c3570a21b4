/*
 * Three account existence states, carrying no extra data.
 */
package com.dorrarex.platform.wrappers.myk.core.models

enum class MykAccountExistenceStatusNative {
    NotFound,
    Active,
    Reserved,
}
