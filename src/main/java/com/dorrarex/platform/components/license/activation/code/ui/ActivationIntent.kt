package com.dorrarex.platform.components.license.activation.code.ui

import unnamed.AbstractMarker

/** What the activation-code screen sends its store: AbstractMarker (see ActivationCodeExecutor.executeIntent). */
typealias ActivationIntent = AbstractMarker
