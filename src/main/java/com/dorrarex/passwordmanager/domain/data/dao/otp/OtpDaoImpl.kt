package com.dorrarex.passwordmanager.domain.data.dao.otp

typealias OtpDaoImpl = unnamed.OtpCodeRepository2
