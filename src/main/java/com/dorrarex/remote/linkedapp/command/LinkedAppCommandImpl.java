package com.dorrarex.remote.linkedapp.command;

/**
 * The kinds of command a linked app sends; a command handler is registered with the linked app
 * under its kind's name ("specific_command"). The password manager registers its handlers
 * (PasswordManagerCommandHandler) as PasswordManager.
 */
public enum LinkedAppCommandImpl {
    PasswordManager
}
