package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A multipart/form-data request body (RFC 7578), as the chamber test's media uploads send it (see
 * MultimediaUploadCallback): text fields and files, each one part under a boundary. The upload
 * adds its parts to this builder, draws a boundary from {@link #BOUNDARY_CHARS}, and writes a
 * {@link Body}: once without the parts' contents (the framing, to learn the body's length), then in
 * full to the connection.
 */
public final class MultipartFormData {

    /** The characters a boundary is drawn from. */
    public static final char[] BOUNDARY_CHARS =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    /** The mime type of a text part: its value is sent as UTF-8. */
    public static final String TEXT_TYPE = "text/plain; charset=UTF-8";

    /** The mime type of a file part. */
    public static final String FILE_TYPE = "application/octet-stream";

    private static final byte[] CRLF = {'\r', '\n'};
    private static final byte[] DASHES = {'-', '-'};

    /**
     * How the parts' headers are written: 0 (not set) and 1 write every part's Content-Disposition
     * and Content-Type (strict); 2 writes a text part's Content-Disposition only, as browsers send
     * forms (browser-compatible); a file part keeps its Content-Type either way.
     */
    public int mode;

    /** The parts in the order they were added; null until the first one. */
    public List<Part> parts;

    /** Adds {@code part} as the field {@code name}; a name may be added more than once. */
    public void addPart(String name, Part part) {
        if (parts == null) {
            parts = new ArrayList<>();
        }
        parts.add(new Part(name, part));
    }

    /** A text field holding {@code value} (null sends an empty value). */
    public static Part text(String value) {
        byte[] content = (value == null ? "" : value).getBytes(StandardCharsets.UTF_8);
        return new Part(null, TEXT_TYPE, null, content, null);
    }

    /** A file, sent under its own name; a file that is missing when the form is written throws. */
    public static Part file(File file) {
        return new Part(null, FILE_TYPE, file.getName(), null, file);
    }

    /**
     * The request's Content-Type: multipart/form-data with {@code parameters}, each "name=value"
     * (the boundary: "boundary=" and the boundary).
     */
    public static String contentType(List<String> parameters) {
        StringBuilder contentType = new StringBuilder("multipart/form-data");
        for (String parameter : parameters) {
            contentType.append("; ").append(parameter);
        }
        return contentType.toString();
    }

    /** One part of a form: a field's name, the part's mime type and its content. */
    public static final class Part {
        public final String name;
        public final String contentType;
        /** The file name a file part is sent under; null for a text part. */
        public final String fileName;
        private final byte[] content;
        private final File file;

        private Part(String name, String contentType, String fileName, byte[] content, File file) {
            this.name = name;
            this.contentType = contentType;
            this.fileName = fileName;
            this.content = content;
            this.file = file;
        }

        private Part(String name, Part part) {
            this(name, part.contentType, part.fileName, part.content, part.file);
        }

        /** The length of the content in bytes (a file's length as it is now). */
        public long getContentLength() {
            return file != null ? file.length() : content.length;
        }

        /** Writes the content, a file's as it is read now. */
        void writeContent(OutputStream out) throws IOException {
            if (file == null) {
                out.write(content);
                return;
            }
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
        }

        /** The Content-Disposition value: form-data, the field's name and a file's name. */
        String disposition() {
            StringBuilder disposition =
                    new StringBuilder("form-data; name=\"").append(quote(name)).append('"');
            if (fileName != null) {
                disposition.append("; filename=\"").append(quote(fileName)).append('"');
            }
            return disposition.toString();
        }

        /** Escapes what would end a quoted header value or the header line (RFC 7578, 4.2). */
        private static String quote(String text) {
            return text.replace("\"", "%22").replace("\r", "%0D").replace("\n", "%0A");
        }
    }

    /** A form ready to be written: its boundary and its parts. */
    public static final class Body {
        private final String boundary;
        private final List<Part> parts;
        private final boolean browserCompatible;

        /**
         * A form of {@code parts} under {@code boundary}; {@code browserCompatible} leaves out a
         * text part's Content-Type (see {@link MultipartFormData#mode}).
         */
        public Body(String boundary, List<Part> parts, boolean browserCompatible) {
            this.boundary = boundary;
            this.parts = parts;
            this.browserCompatible = browserCompatible;
        }

        public List<Part> getParts() {
            return Collections.unmodifiableList(parts);
        }

        /**
         * Writes the form to {@code out}. With {@code writeContent} false the parts' contents are
         * left out, so the bytes written plus the parts' content lengths give the body's length.
         */
        public void writeTo(OutputStream out, boolean writeContent) throws IOException {
            byte[] boundaryBytes = boundary.getBytes(StandardCharsets.US_ASCII);
            for (Part part : parts) {
                out.write(DASHES);
                out.write(boundaryBytes);
                out.write(CRLF);
                writeHeader(out, "Content-Disposition", part.disposition());
                if (!browserCompatible || part.fileName != null) {
                    writeHeader(out, "Content-Type", part.contentType);
                }
                out.write(CRLF);
                if (writeContent) {
                    part.writeContent(out);
                }
                out.write(CRLF);
            }
            out.write(DASHES);
            out.write(boundaryBytes);
            out.write(DASHES);
            out.write(CRLF);
        }

        private static void writeHeader(OutputStream out, String name, String value)
                throws IOException {
            out.write((name + ": " + value).getBytes(StandardCharsets.UTF_8));
            out.write(CRLF);
        }
    }

    /** A request header: its name and value. */
    public static final class Header {
        public final String name;
        public final String value;

        public Header(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
