/*
 * Resolves content URIs to filesystem paths, wraps files, streams and strings as OkHttp multipart
 * parts and bodies for upload, and reads classpath resources as text. The three path lookups
 * follow one pattern: query a single DATA column, read only the first row, close the cursor
 * through use, and return null when there is no cursor or no row. The converters differ only in
 * their source and declared media type.
 */
package app.zenrenix.base.util

import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.URISyntaxException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.create

object FileUtil {
    /**
     * A null cursor and an empty result both yield null; use closes the cursor on every path,
     * including when getColumnIndexOrThrow throws.
     */
    fun getImageFilePath(contentURI: Uri, activity: android.app.Activity): String? {
        val result: String?
        val cursor = activity.contentResolver.query(contentURI, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        if (cursor == null) {
            result = null
        } else {
            result = cursor.use {
                if (cursor.moveToFirst()) {
                    val idx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
                    cursor.getString(idx)
                } else null
            }
        }
        return result
    }

    fun getContentFilePath(contentURI: Uri, activity: android.app.Activity): String? {
        val result: String?
        val cursor = activity.contentResolver.query(contentURI, arrayOf(MediaStore.Files.FileColumns.DATA), null, null, null)
        if (cursor == null) {
            result = null
        } else {
            result = cursor.use {
                // return@use leaves only the lambda, so the null still reaches result and is
                // returned.
                if (!cursor.moveToFirst()) return@use null
                val idx = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                cursor.getString(idx)
            }
        }
        return result
    }

    fun getVideoPath(contentURI: Uri, activity: Activity): String? {
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        val cursor: Cursor? = activity.getContentResolver().query(contentURI, projection, null, null, null)
        if (cursor != null) {
            return cursor.use {
                // The column index is looked up before moveToFirst, so a provider without this
                // column throws even on an empty result, where the other two lookups return null
                // first.
                val column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                if (!cursor.moveToFirst()) return@use null
                cursor.getString(column_index)
            }
        } else {
            return null
        }
    }



    fun convertToPhoto(
        key: String, fileContent: InputStream, name: String
    ):
            MultipartBody.Part {

        // readBytes loads the whole stream into memory and does not close it, so closing stays
        // with the caller; name becomes the part's filename.
        return MultipartBody.Part.createFormData(
            key, name, create(
                MediaType.parse("image/*"),
                fileContent.readBytes(),
            )
        )
    }

    fun convertToPhoto(key: String, filepath: String): MultipartBody.Part {
        // Uri.decode undoes percent-encoding, so "/sdcard/My%20Pic.jpg" opens "/sdcard/My Pic.jpg"
        // and the part's filename is "My Pic.jpg". The body reads the file only when the request
        // is written, so a missing file does not fail here.
        val file = File(Uri.decode(filepath))
        val requestFile: RequestBody = create(MediaType.parse("image/*"), file)
        return MultipartBody.Part.createFormData(key, file.name, requestFile)
    }


    fun convertToAnyType(key: String, filepath: String): MultipartBody.Part {
        val file = File(Uri.decode(filepath))
        val requestFile: RequestBody = create(MediaType.parse("*/*"), file)
        return MultipartBody.Part.createFormData(key, file.name, requestFile)
    }

    fun convertToAnyType(
        key: String, fileInputStream: InputStream, name: String
    ): MultipartBody.Part {
        return MultipartBody.Part.createFormData(
            key, name, create(
                MediaType.parse("*/*"),
                fileInputStream.readBytes(),
            )
        )
    }

    /**
     * The part itself is declared multipart/form-data rather than any type of the file.
     */
    fun convertToFile(key: String, filepath: String): MultipartBody.Part {
        val file = File(Uri.decode(filepath))
        val requestFile: RequestBody = create(MediaType.parse("multipart/form-data"), file)
        return MultipartBody.Part.createFormData(key, file.name, requestFile)
    }

    /**
     * A null str throws NullPointerException at !! before any body is built.
     */
    fun coToMpart(str: String?): RequestBody =
        create(MultipartBody.FORM, str!!)


    /**
     * Resource lookup goes through the given class loader. A missing resource yields "", as do
     * FileNotFoundException and URISyntaxException, the only exceptions caught.
     */
    @Throws(IOException::class)
    fun readFile(classLoader:ClassLoader,fileName: String): String {
        try {

            return classLoader.getResourceAsStream(fileName)?.bufferedReader()?.readText() ?: ""
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        return ""
    }






}
