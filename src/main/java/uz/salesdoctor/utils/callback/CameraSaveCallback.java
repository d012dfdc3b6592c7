package uz.salesdoctor.utils.callback;

/**
 * Handed to FileSave by whoever saves a camera picture through Glide; FileSave reports the result
 * through its own onFileSaved/onSaveException hooks.
 */
public interface CameraSaveCallback {
}
