// Stand-in for the document database's server: the documents in memory (one store per process,
// filled at first use from the JSON file that the system property firestore.data names), the
// queries run on them, the writes, and the live listeners, told after each write.
package com.google.firebase.firestore;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public final class DocumentStore {
    static final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    static final List<Runnable> listeners = new ArrayList<>();
    static c_2 unavailable;

    static {
        load(System.getProperty("firestore.data"));
    }

    /**
     * Drops the documents and the listeners, then reads {"collection": {"id": {fields}}} from the
     * file (no path: empty). A file that can't be read leaves the store unavailable: every listen
     * and write then fails with that c_2.
     */
    public static void load(String jsonPath) {
        documents.clear();
        listeners.clear();
        unavailable = null;
        if (jsonPath == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(jsonPath)), StandardCharsets.UTF_8));
            for (Iterator<String> collections = data.keys(); collections.hasNext(); ) {
                String collection = collections.next();
                JSONObject collectionDocuments = data.getJSONObject(collection);
                for (Iterator<String> ids = collectionDocuments.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    JSONObject document = collectionDocuments.getJSONObject(id);
                    Map<String, Object> fields = new HashMap<>();
                    for (Iterator<String> names = document.keys(); names.hasNext(); ) {
                        String name = names.next();
                        fields.put(name, document.get(name));
                    }
                    documents.put(collection + "/" + id, fields);
                }
            }
        } catch (IOException | JSONException e) {
            documents.clear();
            unavailable = new c_2("Store unavailable: can't read " + jsonPath, e);
        }
    }

    /**
     * Adds (on) or removes a live listener; a newly added one first runs soon after, on the main
     * looper. Adding one that is already listening does nothing.
     */
    public static void listen(Runnable listener, boolean on) {
        if (!on) {
            listeners.remove(listener);
        } else if (!listeners.contains(listener)) {
            listeners.add(listener);
            o2.i_2.a.execute(() -> {
                if (listeners.contains(listener)) {
                    listener.run();
                }
            });
        }
    }

    public static void write(List<?> mutations) throws c_2 {
        if (unavailable != null) {
            throw unavailable;
        }
        for (Object mutation : mutations) {
            if (mutation instanceof j4.m_2) {
                String path = ((j4.m_2) mutation).key.path.d();
                documents.put(path, ((j4.m_2) mutation).apply(documents.get(path)));
            }
        }
        for (Runnable listener : new ArrayList<>(listeners)) {
            // Listeners run synchronously inside write, each rerunning its query before write
            // returns; Firestore delivers snapshot events asynchronously.
            listener.run();
        }
    }

    /** The fields of the documents the query matches, in its order, then by document path. */
    public static List<Map<String, Object>> run(g4.z_2 query) throws c_2 {
        if (unavailable != null) {
            throw unavailable;
        }
        // Documents arrive in ascending path order from the TreeMap and the sort is stable, so
        // documents tied on every order field stay in ascending path order even when the last
        // order is descending; Firestore breaks such ties by document name in the last order's
        // direction.
        return documents.entrySet().stream().filter(document -> keeps(query, document)).sorted((x, y) -> {
            for (g4.y_2 order : query.a) {
                int c = compare(field(order.b, x), field(order.b, y));
                if (c != 0) {
                    return order.a == 1 ? c : -c;
                }
            }
            return 0;
        }).map(Map.Entry::getValue).collect(Collectors.toList());
    }

    static boolean keeps(g4.z_2 query, Map.Entry<String, Map<String, Object>> document) {
        String parent = query.e.d() + "/";
        String path = document.getKey();
        if (!path.startsWith(parent) || path.indexOf('/', parent.length()) >= 0) {
            return false;
        }
        for (g4.l_2 filter : query.d) {
            if (!matches((g4.k_2) filter, field(((g4.k_2) filter).c, document))) {
                return false;
            }
        }
        for (g4.y_2 order : query.a) {
            if (field(order.b, document) == null) {
                return false;
            }
        }
        return true;
    }

    static Object field(i4.h_2 path, Map.Entry<String, Map<String, Object>> document) {
        if (path.t()) {
            return document.getKey();
        }
        Object value = document.getValue();
        for (String segment : path.segments) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(segment) : null;
        }
        return value;
    }

    static boolean matches(g4.k_2 filter, Object value) {
        Object wanted = filter.value.value;
        if (value == null) {
            return false;
        }
        int c = compare(value, wanted);
        boolean sameType = rank(value) == rank(wanted);
        List<?> values = value instanceof List ? (List<?>) value : Collections.emptyList();
        List<?> wantedValues = wanted instanceof List ? (List<?>) wanted : Collections.emptyList();
        switch (filter.a) {
            case LESS_THAN:
                return sameType && c < 0;
            case LESS_THAN_OR_EQUAL:
                return sameType && c <= 0;
            case EQUAL:
                return c == 0;
            case NOT_EQUAL:
                return c != 0;
            case GREATER_THAN:
                return sameType && c > 0;
            case GREATER_THAN_OR_EQUAL:
                return sameType && c >= 0;
            case ARRAY_CONTAINS:
                return contains(values, wanted);
            case ARRAY_CONTAINS_ANY:
                return wantedValues.stream().anyMatch(one -> contains(values, one));
            case IN:
                return contains(wantedValues, value);
            default:
                return !contains(wantedValues, value);
        }
    }

    static boolean contains(List<?> list, Object value) {
        return list.stream().anyMatch(one -> compare(one, value) == 0);
    }

    static int rank(Object value) {
        return value instanceof Boolean ? 1 : value instanceof Number ? 2 : value instanceof String ? 3 : 4;
    }

    /** Values of different types order by type (booleans, numbers, strings, the rest). */
    static int compare(Object x, Object y) {
        if (rank(x) != rank(y)) {
            return rank(x) - rank(y);
        }
        if (x instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        // Arrays, maps and other values compare by their string form here; Firestore orders arrays
        // element by element and maps by their keys and values.
        if (rank(x) == 4) {
            return Objects.equals(x, y) ? 0 : String.valueOf(x).compareTo(String.valueOf(y));
        }
        return ((Comparable) x).compareTo(y);
    }
}
