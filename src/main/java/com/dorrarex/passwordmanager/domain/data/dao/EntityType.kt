/*
 * Flat list of entity categories; broad ones such as All, Accounts and Files sit beside specific
 * kinds.
 */
package com.dorrarex.passwordmanager.domain.data.dao

enum class EntityType {
  All,
  Passkey,
  OneTimePasswordCodes, TimeBasedOneTimePassword, HmacBasedOneTimePassword,
  Accounts, WebAcc, AppAcc, SimpleAcc,
  BankCard, Address, Note, Files,

  Image, GenericFile, Document,

  Group,

  Unsupported,

  Favourites
}
