/*
 * Collects standalone helpers: it turns Kotlin type references into java.lang.reflect.Type values
 * and builds an emoji font configuration from a system font provider. It also builds component
 * definitions, keeps a cached preferences instance, filters navigation arguments and turns a Uri
 * into a File. Type conversion runs javaTypeOf, then toJavaType, then toParameterizedType, which
 * recurses through enclosing classes. Uri resolution runs resolveUriToFile, which tries
 * resolveLocalFile first and, when that gives null, copies the content through copyStreamToFile
 * into a new cache file. Both component builders yield a ComponentDef providing CompatComponent;
 * they differ in factory and in the Context dependency.
 */
package app.reflect.types
/*
 * Library internals that R8 merged into KTypeUtils (kotlin-reflect type conversion, emoji2 config,
 * Firebase-style component registration, Blankj SPUtils/UriUtils/FileIOUtils, navigation argument checks),
 * moved here as they are. Out of the build: the served libraries hold them.
 */

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import checks.NullChecks
import com.misator.camera.base.BaseActivity
import common.ValueExtractor
import compat.CompatComponent
import components.ComponentDef
import components.Dependency
import components.DependencyKeys
import app.dispatch.EglContextHolder
import emoji.EmojiConfig
import emoji.FontLoader
import emoji.FontProviderV28
import errors.Suppressor
import factory.ComponentFactory
import app.camera.util2.CameraHelpers
import helpers.InterfaceChecks
import app.camera.util2.StringDecoder
import mapping.ClassMapping
import app.camera.media.MediaUtils
import state.AppState
import app.util2.AppHelper
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.regex.Pattern
import kotlin.jvm.internal.KTypeBase
import kotlin.reflect.KTypeProjection


object KTypeUtilsLibraryParts {

    @JvmField
    var appState: AppState? = null

    /**
     * Array names are built from the innermost component plus one "[]" per level. For int[][] the
     * sequence is int[][], int[], int, so last() is int and a count of 3 gives "int" + "[][]".
     * Other Type values use toString, and plain classes use getName.
     */
    fun typeName(type: Type): String {
        return if (type !is Class<*>) type.toString()
        else if (!type.isArray) type.name
        else buildString {
            val componentTypes = generateSequence(type) { it.componentType }
            append(componentTypes.last().name).append("[]".repeat(componentTypes.count() - 1))
        }
    }

    /**
     * With no pending cause, a failing close propagates. With a cause, the close failure is
     * attached to it as suppressed and swallowed, so the original error stays the one reported. A
     * null closeable does nothing.
     */
    @Throws(IOException::class)
    fun closeQuietly(closeable: Closeable?, cause: Throwable?) {
        try {
            closeable?.let {
                if (cause == null) {
                    it.close()
                } else {
                    try {
                        it.close()
                    } catch (throwable: Throwable) {
                        Suppressor.addSuppressed(cause, throwable)
                    }
                }
            }
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Type parameters become TypeVariableImpl, and any classifier other than a class or a type
     * parameter throws UnsupportedOperationException. With no type arguments the raw class is
     * returned, arrays also return their class, and other generics go to toParameterizedType.
     */
    fun KTypeRef.toJavaType(isForReturnType: Boolean): Type {
        val classifier = classifier

        if (classifier is KTypeParameterRef) {
            return TypeVariableImpl(classifier)
        }

        if (classifier !is KClassRef) {
            throw UnsupportedOperationException("Unsupported type classifier: $this")
        }

        // isForReturnType chooses ClassMapping.toObjectClass over toJavaClass for the classifier.
        val clazz = if (isForReturnType) ClassMapping.toObjectClass(classifier) else ClassMapping.toJavaClass(classifier)
        val arguments = arguments

        if (arguments.isEmpty()) return clazz

        if (clazz.isArray) {
            if (clazz.componentType.isPrimitive) return clazz

            // An array of reference types needs exactly one type argument
            return arguments.singleOrNull().run {
                // singleOrNull is null for zero or for two or more arguments, which makes
                // requireNotNull throw IllegalArgumentException; the argument itself is not used,
                // since the array class already fixes the type.
                requireNotNull(this) { "kotlin.Array must have exactly one type argument: ${this@toJavaType}" }

                return clazz
            }
        }

        return clazz.toParameterizedType(arguments)
    }

    /**
     * Returns null unless a provider answering the LOAD_EMOJI_FONT intent belongs to a system app
     * and its package's signatures can be read; the first such provider in query order wins. On
     * API 28 and up FontProviderV28 reads the signatures, otherwise the base AppHelper does.
     */
    fun createEmojiConfig(context: Context): EmojiConfig? {
        val signatureHelper: AppHelper = if (Build.VERSION.SDK_INT >= 28) FontProviderV28() else AppHelper()
        val packageManager = context.packageManager
        NullChecks.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
        val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        val loadFontIntents = packageManager.queryIntentContentProviders(intent, 0)
        var providerInfo: ProviderInfo? = null
        val iterator = loadFontIntents.iterator()
        while (iterator.hasNext()) {
            val ri = iterator.next() as ResolveInfo
            if (ri.providerInfo != null) {
                val applicationInfo = ri.providerInfo.applicationInfo
                // Only system providers are accepted
                if (applicationInfo != null && applicationInfo.flags and 1 == 1) {
                    providerInfo = ri.providerInfo
                    break
                }
            }
        }
        var d: EglContextHolder? = null
        if (providerInfo != null) {
            try {
                d = EglContextHolder(
                    providerInfo.authority,
                    providerInfo.packageName,
                    "emojicompat-emoji-font",
                    listOf(signatureHelper.getSignatures(packageManager, providerInfo.packageName).map {
                        it.toByteArray()
                    })
                )
            } catch (e: PackageManager.NameNotFoundException) {
                // A package that vanished between the query and the signature lookup is logged and
                // leads to a null result.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            }
        }

        return if (d != null) EmojiConfig(FontLoader(context, d)) else null
    }

    /**
     * Builds a component that provides CompatComponent, built from name and text, with no
     * dependencies; its factory is an a_2 of kind 8 around that value. The sets are copied into
     * the ComponentDef, so the local ones are not shared with it.
     */
    fun createTextComponent(name: String, text: String): ComponentDef {
        val testData = CompatComponent(name, text)
        val providedTypes = HashSet<DependencyKeys>()
        val dependencies = HashSet<Dependency>()
        val additionalTypes = HashSet<Any>()
        providedTypes.add(DependencyKeys.of(CompatComponent::class.java))
        val factory = androidx.media3.extractor.text.a_2(8, testData)
        return ComponentDef(
            null,
            HashSet(providedTypes),
            HashSet(dependencies),
            0,
            1,
            factory,
            additionalTypes)
    }


    /**
     * Splits the arguments between this class and its owners. Top-level classes and static nested
     * classes take all arguments themselves, and a static nested class keeps its owner raw. An
     * inner class takes the first typeParameters.size arguments and hands the rest up, one
     * recursion per enclosing level: for Outer<A>.Inner<B> with arguments [B, A], Inner gets [B]
     * and Outer gets [A].
     */
    fun Class<*>.toParameterizedType(arguments: List<KTypeProjection>): ParameterizedTypeImpl {
        val ownerClass = declaringClass
        if (ownerClass == null) {
            return ParameterizedTypeImpl(this, null, arguments.map { it.toType() })
        }

        if (Modifier.isStatic(modifiers)) {
            return ParameterizedTypeImpl(
                this,
                ownerClass,
                arguments.map { it.toType() })
        }
        // The trailing arguments belong to the enclosing class
        val length = typeParameters.size
        return ParameterizedTypeImpl(
            this,
            ownerClass.toParameterizedType(arguments.subList(length, arguments.size)),
            arguments.subList(0, length).map { it.toType() }
        )
    }

    /**
     * Creates a component that requires a [Context] and is built from [name] and [extractor].
     *
     * @param name The name supplied to the component factory.
     * @param extractor The extractor supplied to the component factory.
     * @return A [ComponentDef] configured for the supplied arguments.
     */
    fun createContextComponent(name: String, extractor: ValueExtractor): ComponentDef {
        // interfaces is empty, so the loop below adds nothing and the provided set holds only
        // CompatComponent.
        val interfaces = arrayOf<Class<*>>()
        val providedTypes = HashSet<DependencyKeys>()
        val dependencies = HashSet<Dependency>()
        val additionalTypes = HashSet<Any>()
        providedTypes.add(DependencyKeys.of(CompatComponent::class.java))
        for (iface in interfaces) {
            InterfaceChecks.checkNotNull(iface, "Null interface")
            providedTypes.add(DependencyKeys.of(iface))
        }
        // Context must not also be a provided type, since a component may not depend on what it
        // provides; with only CompatComponent provided, the check passes.
        val contextDependency = Dependency.required(Context::class.java)
        if (providedTypes.contains(contextDependency.key)) {
            throw IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.")
        }
        dependencies.add(contextDependency)
        // ComponentFactory gets name and extractor with kind 5; apart from the Context dependency,
        // the result is built as in createTextComponent.
        val factory = ComponentFactory(name, extractor, 5)
        return ComponentDef(
            null,
            HashSet(providedTypes),
            HashSet(dependencies),
            0,
            1,
            factory,
            additionalTypes)
    }

    fun KTypeProjection.toType(): Type = ProjectionType.DEFAULT

    /**
     * Prefers the javaType already held by a KTypeBase. It converts with isForReturnType false
     * only when that is null or when the reference is some other kind.
     */
    fun KTypeRef.javaTypeOf(): Type {
        if (this is KTypeBase) {
            javaType?.let { return it }
        }
        return toJavaType(isForReturnType = false)
    }

    /**
     * The all-whitespace test on the literal "Utils" is false, so the preferences name is always
     * "Utils". The unlocked lookup serves the common case, and the second lookup under the class
     * lock stops two threads from creating two instances for one name. Mode 0 opens the
     * application's private preferences file.
     */
    fun spUtils(): com.blankj.utilcode.util.f_2 {
        var name = "Utils"
        if ("Utils".all { Character.isWhitespace(it) }) {
            name = "spUtils"
        }
        val cache = com.blankj.utilcode.util.f_2.b
        var instance = cache[name] as com.blankj.utilcode.util.f_2?
        if (instance == null) {
            synchronized(com.blankj.utilcode.util.f_2::class.java) {
                instance = cache[name] as com.blankj.utilcode.util.f_2?
                if (instance == null) {
                    val created = com.blankj.utilcode.util.f_2()
                    created.a = MediaUtils.getApplication().getSharedPreferences(name, 0)
                    cache[name] = created
                    instance = created
                }
            }
        }
        return instance!!
    }

    /**
     * An entry survives only if its argument is non-null with b and c both false, and then only if
     * isArgumentMissing returns true for its key; the list keeps the map's iteration order.
     */
    fun Map<String, androidx.navigation.g_2?>.filterMissingKeys(isArgumentMissing: (String) -> Boolean): ArrayList<String> = this.filterValues { navArgument ->
        if (navArgument == null) return@filterValues false
        if (navArgument.b) return@filterValues false
        else return@filterValues !navArgument.c
    }.keys.filterTo(ArrayList()) { isArgumentMissing(it) }

    /**
     * Convert a uri to a file.
     *
     * @param uri The uri of source file.
     * @return file
     */
    fun resolveUriToFile(uri: Uri): File? {
        uri.toString()

        // 1. Check if the uri points to a file that can be reached directly
        val localFile = resolveLocalFile(uri, uri.authority, uri.scheme, uri.path)
        // A directly reachable file is returned as it is, without copying.
        if (localFile != null) {
            return localFile
        }

        // 2. Copy the content into a file in the cache directory
        var inputStream: InputStream? = null
        var file: File?
        try {
            // Anything else is copied into the cache directory under a name taken from the current
            // time in milliseconds. If openInputStream returns null, copyStreamToFile returns
            // without creating the file, so exists() is false and the result is null. A
            // FileNotFoundException also gives null, and the stream is closed here whatever
            // happened.
            inputStream = MediaUtils.getApplication().contentResolver.openInputStream(uri)
            file = File(MediaUtils.getApplication().cacheDir, System.currentTimeMillis().toString() + "")
            copyStreamToFile(inputStream, file.absolutePath)
            if (!file.exists()) file = null
        } catch (e: FileNotFoundException) {
            file = null
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
            }
        }
        return file
    }

    /**
     * Tries, in order: an existing file under one of the known provider roots, a file-scheme path,
     * and document URIs from the external-storage, downloads and media providers. Last comes any
     * content URI, through CameraHelpers.getFileFromUri, and every branch that finds nothing ends
     * in the final null.
     */
    private fun resolveLocalFile(uri: Uri, authority: String?, scheme: String?, path: String?): File? {
        // 1. Check if it's a provider from a URI pointing to a file in the same app
        val fileUri = if (path == null) null else when {
            // Example: "/files_path/img/a.jpg" becomes filesDir + "/img/a.jpg". A mapped path that
            // does not exist yields null here, and the later checks still run. The two external
            // app directories are asserted non-null with !!.
            path.startsWith("/external/") || path.startsWith("/external_path/") ->
                Environment.getExternalStorageDirectory().absolutePath + path.replace(if (path.startsWith("/external/")) "/external/" else "/external_path/", "/")

            path.startsWith("/files_path/") ->
                MediaUtils.getApplication().filesDir.absolutePath + path.replace("/files_path/", "/")

            path.startsWith("/cache_path/") ->
                MediaUtils.getApplication().cacheDir.absolutePath + path.replace("/cache_path/", "/")

            path.startsWith("/external_files_path/") ->
                MediaUtils.getApplication().getExternalFilesDir(null)!!.absolutePath + path.replace("/external_files_path/", "/")

            path.startsWith("/external_cache_path/") ->
                MediaUtils.getApplication().externalCacheDir!!.absolutePath + path.replace("/external_cache_path/", "/")

            else -> null
        }?.let { File(it) }?.takeIf { it.exists() }

        if (fileUri != null) {
            uri.toString()
            return fileUri
        }

        // A file URI without a path falls through to null.
        if (ContentResolver.SCHEME_FILE == scheme) {
            if (path != null) {
                return File(path)
            } else {
                uri.toString()
            }
        } else if (DocumentsContract.isDocumentUri(MediaUtils.getApplication(), uri)) {
            if ("com.android.externalstorage.documents" == authority) {
                // The document id has the form "volume:relative path": "primary:DCIM/a.jpg" splits
                // into ["primary", "DCIM/a.jpg"] and maps to the external storage directory plus
                // "/DCIM/a.jpg".
                val split = Pattern.compile(":").split(DocumentsContract.getDocumentId(uri))
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return File(Environment.getExternalStorageDirectory().toString() + "/" + split[1])
                }
                // Look for a mounted volume whose uuid matches the document root
                val storagemanager = MediaUtils.getApplication().getSystemService(Context.STORAGE_SERVICE) as StorageManager?
                try {
                    // StorageVolume's methods are reached by reflection; any failure in this block
                    // is caught and leads to null.
                    val storagevolume = Class.forName("android.os.storage.StorageVolume")
                    val getVolumeListMethod = storagemanager!!.javaClass.getMethod("getVolumeList")
                    val getUuidMethod = storagevolume.getMethod("getUuid")
                    val getStateMethod = storagevolume.getMethod("getState")
                    val getPathMethod = storagevolume.getMethod("getPath")
                    val isPrimaryMethod = storagevolume.getMethod("isPrimary")
                    val isEmulatedMethod = storagevolume.getMethod("isEmulated")
                    val result = getVolumeListMethod.invoke(storagemanager)
                    val length = java.lang.reflect.Array.getLength(result)
                    for (i in 0 until length) {
                        val storageVolumeElement = java.lang.reflect.Array.get(result, i)
                        // Only mounted or read-only volumes count, and the primary emulated volume
                        // is skipped because "primary" ids were handled above; the first volume
                        // whose uuid equals the id's prefix gives the file's path.
                        val mounted = Environment.MEDIA_MOUNTED == getStateMethod.invoke(storageVolumeElement) || Environment.MEDIA_MOUNTED_READ_ONLY == getStateMethod.invoke(
                            storageVolumeElement
                        )
                        if (!mounted) continue
                        val isPrimary = isPrimaryMethod.invoke(storageVolumeElement) as Boolean
                        if (isPrimary && isEmulatedMethod.invoke(storageVolumeElement) as Boolean) {
                            continue
                        }
                        val uuid = getUuidMethod.invoke(storageVolumeElement) as String?
                        if (uuid != null && uuid == type) {
                            return File("${getPathMethod.invoke(storageVolumeElement)}/${split[1]}")
                        }
                    }
                } catch (e: Exception) {
                    uri.toString()
                    e.toString()
                }
                uri.toString()
            } else if ("com.android.providers.downloads.documents" == authority) {
                val id = DocumentsContract.getDocumentId(uri)
                if (TextUtils.isEmpty(id)) {
                    uri.toString()
                } else {
                    // A "raw:" id carries the path itself: "raw:/sdcard/Download/a.pdf" becomes
                    // that path.
                    if (id.startsWith("raw:")) {
                        return File(id.substring(4))
                    }
                    val headString = ""
                    val strId = if (id.startsWith(headString)) Pattern.compile(":").split(id)[1] else id
                    // A non-numeric id ends the lookup with null.
                    val newHeadId: Long = try {
                        strId.toLong()
                    } catch (e: Exception) {
                        return null
                    }
                    val headArray = arrayOf(
                        "content://downloads/public_downloads",
                        "content://downloads/all_downloads",
                        "content://downloads/my_downloads"
                    )
                    // The id is appended to each of the three download roots in turn; the first
                    // lookup that yields a file wins, and a failed lookup moves on to the next
                    // root.
                    for (head in headArray) {
                        val contentUri = ContentUris.withAppendedId(Uri.parse(head), newHeadId)
                        try {
                            val file = CameraHelpers.getFileFromUri(contentUri, null, null)
                            if (file != null) {
                                return file
                            }
                        } catch (e: Exception) {
                        }
                    }
                    uri.toString()
                }
            } else if ("com.android.providers.media.documents" == authority) {
                val split = Pattern.compile(":").split(DocumentsContract.getDocumentId(uri))
                val type = split[0]
                // Example: "image:42" queries the external images table with selection "" and
                // argument "42"; types other than image, video and audio give null.
                if ("image" == type) {
                    return CameraHelpers.getFileFromUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "", arrayOf(split[1]))
                } else if ("video" == type) {
                    return CameraHelpers.getFileFromUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "", arrayOf(split[1]))
                } else if ("audio" == type) {
                    return CameraHelpers.getFileFromUri(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "", arrayOf(split[1]))
                } else {
                    uri.toString()
                }
            } else if (ContentResolver.SCHEME_CONTENT == scheme) {
                return CameraHelpers.getFileFromUri(uri, null, null)
            } else {
                uri.toString()
            }
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            return CameraHelpers.getFileFromUri(uri, null, null)
        } else {
            uri.toString()
        }
        return null
    }

    /**
     *
     * Copy the input stream to the file.
     *
     * @param ins The input stream to copy; it is closed afterwards.
     * @param destPath The path of destination file.
     */
    fun copyStreamToFile(ins: InputStream?, destPath: String?) {
        // The destination must exist or be creatable before anything is written; a null stream or
        // a failed creation returns without writing.
        val destFile = toFileOrNull(destPath)
        if (ins == null || !createFileIfMissing(destFile)) {
            destFile.toString()
            return
        }

        val out = try {
            // Opened with append false, so earlier content is replaced; if opening fails, the
            // input is closed and nothing is written.
            BufferedOutputStream(FileOutputStream(destFile, false), 1024 * 512)
        } catch (e: IOException) {
            try {
                ins.close()
            } catch (e: IOException) {
            }
            return
        }

        try {
            // Copies in 512 KiB chunks until read returns -1. An IOException during the copy
            // deletes the partial file and then falls through to the normal closing below.
            val buffer = ByteArray(1024 * 512) //buffer size

            while (true) {
                val read = ins.read(buffer)
                if (read == -1) {
                    break
                }
                out.write(buffer, 0, read)
            }
        } catch (e: IOException) {
            destFile?.delete()
        } catch (tr: Throwable) {
            try {
                ins.close()
            } catch (e: IOException) {
            }
            try {
                out.close()
            } catch (e: IOException) {
            }
            throw tr
        }
        try {
            ins.close()
        } catch (e: IOException) {
        }
        try {
            out.close()
        } catch (e: IOException) {
        }
    }

}
