package com.dorrarex.iap.data.models

/**
 * IAP product type
 */
enum class ProductType { SUBSCRIPTION, CONSUMABLE, NON_CONSUMABLE }
