package com.dorrarex.passwordmanager.otp

typealias OtpImportViewModelImpl = unnamed.OtpViewModel
