package com.dorrarex.platform.wrappers.myk.core.models

/**
 * Each entry's error code is one more than its ordinal, running 1 to 14 (ErrorFeatureIsOff: error
 * 3, ordinal 2). Reordering entries breaks that match, and renumbering changes the codes.
 */
enum class UcpCommandError(val error: Int) {
    UnknownError(1),  /** Команда не может быть выполнена с текущей лицензией. */
    ErrorLicenseExpired(2),  /** Данная функция выключена. */
    ErrorFeatureIsOff(3),  /** Попытка запуска уже выполняющейся команды. */
    ErrorCommandAlreadyInProgress(4),  /** Не предоставлены необходимые разрешения на выполнение команды. */
    ErrorCommandNoAdministrativePrivileges(5),  /** Ошибка при съёмке фото. */
    ErrorMakingPhoto(6),  /** Нет фронтальной камеры. */
    ErrorMakingPhotoNoFrontCameraExists(7),  /** Не удалось включить камеру. */
    ErrorMakingPhotoCantTurnOnFrontCamera(8),  /** Ошибка при загрузке фото на сервер. */
    ErrorMakingPhotoUploadFailed(9),  /** Ошибка стирания данных. */
    ErrorWipingData(10),  /** Стирание данных не поддерживается. */
    ErrorWipingDataNotSupported(11),  /** Ошибка определения местоположения. */
    ErrorFindingDevice(12),  /** Нет доступа к gps координатам. */
    ErrorFindingDeviceCantGetGpsCoords(13),  /** Нет модуля GPS. */
    ErrorFindingDeviceNoGpsModule(14);

}
