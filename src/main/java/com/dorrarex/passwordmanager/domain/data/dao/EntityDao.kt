package com.dorrarex.passwordmanager.domain.data.dao

/** The DAO class under the name most of its callers (and its lambdas) use. */
typealias EntityDao = DataDaoImpl
