package com.dorrarex.iap.data.activity

import unnamed.ActivityRepositoryImpl

typealias ActivityResultCallback = ActivityRepositoryImpl
