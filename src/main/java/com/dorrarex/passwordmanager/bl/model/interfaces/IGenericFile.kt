package com.dorrarex.passwordmanager.bl.model.interfaces

/** Generic file interface. */
interface IGenericFile : BaseFileMeta
