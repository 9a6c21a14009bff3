package unnamed;

import android.net.Uri;

import j$.util.Collection$_EL;

import java.io.File;
import java.io.IOException;

/**
 * Cases of CallbackConsumer that nothing in the tree creates (no new CallbackConsumer with these
 * kinds exists): the WAV reader list of another audio version (kind 0), the display peak log of
 * another display version (kind 8, over DefaultDisplayParameter.DEFAULT.DEFAULT, which the tree's
 * parameter lacks) and the multipart upload request of another version's media upload (kinds 10
 * and 11: FilePart, FormField, MultipartRequestBuilder, Base64Encoder, MediaType, which the tree
 * does not have); kept out of the build until a caller shows what they are.
 */
final class CallbackConsumerSpare {

    // case 0: {
    static void case0() {
                Uri uri = (Uri) o;
                StringConstants stringConstants = AudioCheckContext.logKeys;
                ((ItemListBuilder) target).add(new WavFileReader(uri));
                return;
    }

    // case 8: {
    static void case8() {
                String displayPattern = (String) o;
                // get() throws NoSuchElementException when no measured peak exists for the
                // pattern. A missing default entry only skips the log.
                ColorPatternPeakInfo peakInfo = (ColorPatternPeakInfo) Collection$_EL.stream(((DisplayImageAnalysis) target).colorPatternPeaks).filter(new PredicateCase(displayPattern, 12)).findFirst().get();
                Collection$_EL.stream(DefaultDisplayParameter.DEFAULT.DEFAULT).filter(new PredicateCase(displayPattern, 13)).findFirst().ifPresent(new CallbackConsumer(peakInfo, 6));
                return;
    }

    // case 10: {
    static void case10() {
                String str = (String) o;
                Logger2 logger2 = MultimediaUploadTask.LOGGER;
                File file = new File(str);
                // Integer division truncates, so 1,536 bytes logs as 1 kb. This runs before the
                // existence check, so a missing file logs 0 kb.
                int fileSizeKb = Integer.parseInt(String.valueOf(file.length() / 1024L));
                ((LogEntry) ((LogEntry) MultimediaUploadTask.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/helper/PostMultimediaProcessor", "buildHttpPostRequest", 195, "PostMultimediaProcessor.java")).log("Upload file = %s file size = %d kb", file, fileSizeKb);
                // A missing file is created empty. If creation fails, the error is only logged and
                // the part is still added below.
                if (!file.exists()) {
                    try {
                        File parentFile = file.getParentFile();
                        parentFile.mkdirs();
                        file.createNewFile();
                    } catch (IOException e) {
                        ((LogEntry) ((LogEntry) ((LogEntry) MultimediaUploadTask.LOGGER.atError()).withCause(e)).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/helper/PostMultimediaProcessor", "getUploadFileBody", 240, "PostMultimediaProcessor.java")).log();
                    }
                }
                Object builder = target;
                FilePart filePart = new FilePart(file);
                MultipartRequestBuilder multipartRequestBuilder = (MultipartRequestBuilder) builder;
                // Each file adds one entry to both "files" and "file_names", keeping the two
                // fields the same length.
                multipartRequestBuilder.addPart("files", filePart);
                multipartRequestBuilder.addPart("file_names", new FormField(file.getName(), MediaType.PLAIN_TEXT));
                return;
    }

    // case 11: {
    static void case11() {
                FloatSeriesMessage floatSeriesMessage = (FloatSeriesMessage) o;
                Logger2 logger = MultimediaUploadTask.LOGGER;
                TestCategory forNumber = TestCategory.forNumber(floatSeriesMessage.testType);
                // Unknown test type numbers map to UNRECOGNIZED instead of null, so name() is
                // always callable.
                if (forNumber == null) {
                    forNumber = TestCategory.UNRECOGNIZED;
                }
                ((MultipartRequestBuilder) target).addPart("test_types", new FormField(forNumber.name(), MediaType.PLAIN_TEXT));
                Base64Encoder base64Encoder = Base64Encoder.ENCODER;
                MessageBuilder createBuilder = MetadataMessage.DEFAULT_INSTANCE.createBuilder();
                TestCategory forNumber2 = TestCategory.forNumber(floatSeriesMessage.testType);
                if (forNumber2 == null) {
                    forNumber2 = TestCategory.UNRECOGNIZED;
                }
                String name = forNumber2.name();
                // copyOnWrite() must precede every write to instance. Each field below repeats it
                // for that reason.
                createBuilder.copyOnWrite();
                MetadataMessage metadataMessage = (MetadataMessage) createBuilder.instance;
                // getClass() here throws NullPointerException on a null value before it is stored.
                name.getClass();
                metadataMessage.testType = name;
                String valuesText = floatSeriesMessage.values.toString();
                createBuilder.copyOnWrite();
                MetadataMessage metadataMessage2 = (MetadataMessage) createBuilder.instance;
                valuesText.getClass();
                metadataMessage2.details = valuesText;
                String name2 = new File(floatSeriesMessage.filePath).getName();
                createBuilder.copyOnWrite();
                MetadataMessage metadataMessage3 = (MetadataMessage) createBuilder.instance;
                name2.getClass();
                metadataMessage3.fileName = name2;
                // The metadata is serialized to bytes, encoded with Base64Encoder and sent as
                // plain text under "metadata_set".
                String obfuscate = base64Encoder.encode(((MetadataMessage) createBuilder.build()).toByteArray());
                ((MultipartRequestBuilder) target).addPart("metadata_set", new FormField(obfuscate, MediaType.PLAIN_TEXT));
                return;
    }
}
