/*
 * Collects tracking events into size-limited files, rolls those files over on a timer, uploads
 * them in batches, and can forward custom and predefined events to a tracker under mapped names
 * and parameters. onConfigure must run first: it builds the uploader, copies the feature flags and
 * starts the rollover schedule. onEvent filters each event, stores it, restarts the schedule if it
 * was cancelled, and forwards it. sendFiles uploads batches, or prunes old files when nothing was
 * sent. The single scheduled task lives in rolloverFuture, which scheduleRollover fills and
 * cancelRollover clears.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

final class EventRolloverController implements RolloverCallbacks {
    private final ApplicationInfo applicationInfo;
    private final Context context;

    /**
     * Stays null until onConfigure runs. While it is null, sendFiles logs and returns without
     * touching storage.
     */
    private FileUploader uploader;

    private final FileManager fileManager;

    private final ScheduledExecutorService scheduler;

    /**
     * Holds at most one scheduled rollover task. scheduleRollover acts only when this is empty,
     * and cancelRollover empties it so that a later event can schedule again.
     */
    private final AtomicReference<ScheduledFuture<?>> rolloverFuture = new AtomicReference<>();
    private final SessionOwner sessionOwner;
    /**
     * Used only in onConfigure, to supply the installation id for the upload record.
     */
    private InstallationIdProvider installationIdProvider = new InstallationIdProvider();

    /**
     * Passes every event until onConfigure installs an ErrorFilter, which happens only for a
     * sampling rate above 1.
     */
    private EventFilter eventFilter = new PassThroughEventFilter();

    /**
     * Both category flags default to true, so events of every type are stored before any
     * configuration arrives.
     */
    private boolean customEventsEnabled = true;
    private boolean predefinedEventsEnabled = true;
    /**
     * -1 means not configured yet, and onEvent skips rescheduling while the value is -1. The field
     * is volatile so that a value written in onConfigure is visible to readers on other threads.
     */
    private volatile int rolloverIntervalSeconds = -1;
    /**
     * Forwarding to the tracker is off until a config enables it. Purchases also need
     * purchaseAllowed.
     */
    private boolean remoteLoggingEnabled = false;
    private boolean purchaseAllowed = false;
    /**
     * Holds the lazily created tracker and the mapper that onEvent uses for names and parameters.
     */
    private final TrackerHolder trackerHolder;

    private SessionState sessionState;

    /**
     * Only stores the collaborators. No uploader exists until onConfigure runs.
     */
    public EventRolloverController(ApplicationInfo applicationInfo, Context context, ScheduledExecutorService scheduledExecutorService, FileManager fileManager, SessionOwner sessionOwner, SessionState sessionState, TrackerHolder trackerHolder) {
        this.applicationInfo = applicationInfo;
        this.context = context;
        this.scheduler = scheduledExecutorService;
        this.fileManager = fileManager;
        this.sessionOwner = sessionOwner;
        this.sessionState = sessionState;
        this.trackerHolder = trackerHolder;
    }

    /**
     * Builds the uploader from the config's analytics URL, the given base URL and the installation
     * id, then copies the config's flags into fields that onEvent reads. Calling this again
     * replaces the uploader and the flags, but the filter is replaced only when the rate exceeds
     * 1. The rollover schedule does not change while a task is still scheduled, because
     * scheduleRollover ignores its arguments in that case.
     */
    @Override
    public final void onConfigure(PBBiometry2 config, String baseUrl) {
        String analyticsUrl = config.analyticsUrl;
        EventFileRecord eventFileRecord = new EventFileRecord(this.applicationInfo, baseUrl, analyticsUrl, sessionOwner, this.installationIdProvider.installationId(this.context));
        JitteredBackoff jitteredBackoff = new JitteredBackoff(new RandomSource());
        PBAccessory1 accessory = new PBAccessory1(5);
        PBAccessoryException accessoryException = new PBAccessoryException(jitteredBackoff, accessory);
        this.uploader = new EventUploader(eventFileRecord, new ProcessorWrapper(accessoryException));
        this.fileManager.config = config;
        this.remoteLoggingEnabled = config.remoteLoggingEnabled;
        this.purchaseAllowed = config.purchaseAllowed;
        Pair.log();
        Pair.log();
        this.customEventsEnabled = config.customEventsEnabled;
        Pair.log();
        this.predefinedEventsEnabled = config.predefinedEventsEnabled;
        Pair.log();
        // A rate of 1 or below keeps whatever filter is already installed. For example, a rate of
        // 10 installs ErrorFilter(10).
        if (config.samplingRate > 1) {
            Pair.log();
            this.eventFilter = new ErrorFilter(config.samplingRate);
        }
        this.rolloverIntervalSeconds = config.rolloverIntervalSeconds;
        // With an initial delay of 0, the first rollover runs as soon as the executor picks it up,
        // and later ones follow every interval seconds.
        scheduleRollover(0, this.rolloverIntervalSeconds);
    }

    /**
     * Builds the event against the current session state. The event is dropped if its category is
     * disabled or the filter skips it. Otherwise its serialized bytes are appended to the working
     * file, the rollover schedule is restarted if needed, and, when remote logging is on, the
     * event is forwarded to the tracker.
     */
    @Override
    public final void onEvent(TrackingEvent.Builder builder) {
        TrackingEvent trackingEvent = new TrackingEvent(this.sessionState, builder.timestamp, builder.type, builder.details, builder.customType, builder.customAttributes, builder.predefinedType, builder.predefinedAttributes, (byte) 0);
        // Custom events are dropped while custom events are disabled, and predefined events while
        // predefined events are disabled. Events of any other type always go on to the filter.
        if (!this.customEventsEnabled && TrackingEvent.Type.CUSTOM.equals(trackingEvent.type)) {
            Pair.log();
        } else if (this.predefinedEventsEnabled || !TrackingEvent.Type.PREDEFINED.equals(trackingEvent.type)) {
            if (this.eventFilter.skipEvent(trackingEvent)) {
                Pair.log();
            } else {
                try {
                    EventsFilesManager manager = this.fileManager;
                    // The event is serialized before the size check so that its exact byte length
                    // decides whether the current file is rolled over first. For example, if the
                    // working file is nearly full and the new event pushes it past the limit, the
                    // file is rolled over and the event becomes the first entry of a new working
                    // file.
                    byte[] bytes = manager.serializer.toBytes(trackingEvent);
                    int length = bytes.length;
                    // Roll the working file over when the new event would exceed the size limit.
                    if (!manager.storage.canFit(length, manager.getMaxFileSizeBytes())) {
                        String message = String.format(Locale.US, "session analytics events file is %d bytes, new event is %d bytes, this is over flush limit of %d, rolling it over", Integer.valueOf(manager.storage.getWorkingFileSize()), Integer.valueOf(length), Integer.valueOf(manager.getMaxFileSizeBytes()));
                        LogUtils.logInfo(manager.context, message);
                        manager.rollOver();
                    }
                    manager.storage.add(bytes);
                } catch (IOException e) {
                    Pair.log();
                }
                // Runs for every stored event. scheduleRollover does nothing while a task exists.
                // After cancelRollover, the next event restarts the schedule, and this time the
                // first rollover waits a full interval.
                if (this.rolloverIntervalSeconds != -1) {
                    scheduleRollover(this.rolloverIntervalSeconds, this.rolloverIntervalSeconds);
                }
                // Only custom and predefined events are forwarded. A predefined event of type
                // purchase is forwarded only when purchaseAllowed is also set.
                boolean isTrackedType = TrackingEvent.Type.CUSTOM.equals(trackingEvent.type) || TrackingEvent.Type.PREDEFINED.equals(trackingEvent.type);
                boolean isPurchase = "purchase".equals(trackingEvent.predefinedType);
                if (this.remoteLoggingEnabled && isTrackedType) {
                    if (!isPurchase || this.purchaseAllowed) {
                        try {
                            TrackerHolder holder = this.trackerHolder;
                            // The tracker is created on first use. If creation yields null, the
                            // method returns for this event. The field stays null, so creation is
                            // tried again on the next event.
                            if (holder.tracker == null) {
                                holder.tracker = Readera.create(holder.context);
                            }
                            Tracker tracker = holder.tracker;
                            if (tracker == null) {
                                Pair.log();
                                return;
                            }
                            ParamMapper paramMapper = holder.paramMapper;
                            // An event whose custom or predefined type name is null produces no
                            // payload and is only logged further down.
                            boolean isCustom = TrackingEvent.Type.CUSTOM.equals(trackingEvent.type) && trackingEvent.customType != null;
                            boolean isPredefined = TrackingEvent.Type.PREDEFINED.equals(trackingEvent.type) && trackingEvent.predefinedType != null;
                            EventPayload eventPayload = null;
                            if (isCustom || isPredefined) {
                                Bundle customParams = null;
                                Bundle predefinedParams = null;
                                // Known predefined types copy selected attributes into the
                                // tracker's parameter names. Any other predefined type gets no
                                // mapped parameters but still receives the custom attributes
                                // below.
                                if (isPredefined) {
                                    predefinedParams = new Bundle();
                                    if ("purchase".equals(trackingEvent.predefinedType)) {
                                        paramMapper.putString(predefinedParams, "item_id", (String) trackingEvent.predefinedAttributes.get("itemId"));
                                        paramMapper.putString(predefinedParams, "item_name", (String) trackingEvent.predefinedAttributes.get("itemName"));
                                        paramMapper.putString(predefinedParams, "item_category", (String) trackingEvent.predefinedAttributes.get("itemType"));
                                        // The price is coerced and then converted to a number. The
                                        // value parameter is set only when that result is
                                        // non-null, so a missing price leaves value out of the
                                        // bundle.
                                        Number value = paramMapper.toNumber(paramMapper.coerce(trackingEvent.predefinedAttributes.get("itemPrice")));
                                        if (value != null) {
                                            predefinedParams.putDouble("value", value.doubleValue());
                                        }
                                        paramMapper.putString(predefinedParams, "currency", (String) trackingEvent.predefinedAttributes.get("currency"));
                                    } else if ("addToCart".equals(trackingEvent.predefinedType)) {
                                        paramMapper.putString(predefinedParams, "item_id", (String) trackingEvent.predefinedAttributes.get("itemId"));
                                        paramMapper.putString(predefinedParams, "item_name", (String) trackingEvent.predefinedAttributes.get("itemName"));
                                        paramMapper.putString(predefinedParams, "item_category", (String) trackingEvent.predefinedAttributes.get("itemType"));
                                        Number price = paramMapper.toNumber(paramMapper.coerce(trackingEvent.predefinedAttributes.get("itemPrice")));
                                        if (price != null) {
                                            predefinedParams.putDouble("price", price.doubleValue());
                                        }
                                        // addToCart reports the same itemPrice as both price and
                                        // value, and always sets quantity to 1.
                                        Number value = paramMapper.toNumber(paramMapper.coerce(trackingEvent.predefinedAttributes.get("itemPrice")));
                                        if (value != null) {
                                            predefinedParams.putDouble("value", value.doubleValue());
                                        }
                                        paramMapper.putString(predefinedParams, "currency", (String) trackingEvent.predefinedAttributes.get("currency"));
                                        predefinedParams.putLong("quantity", 1);
                                    } else if ("startCheckout".equals(trackingEvent.predefinedType)) {
                                        // itemCount must be an Integer, which is widened to long
                                        // for quantity. Any other value throws, the outer catch
                                        // logs it, and nothing is tracked for this event.
                                        paramMapper.putLong(predefinedParams, "quantity", Long.valueOf(((Integer) trackingEvent.predefinedAttributes.get("itemCount")).intValue()));
                                        Number value = paramMapper.toNumber(paramMapper.coerce(trackingEvent.predefinedAttributes.get("totalPrice")));
                                        if (value != null) {
                                            predefinedParams.putDouble("value", value.doubleValue());
                                        }
                                        paramMapper.putString(predefinedParams, "currency", (String) trackingEvent.predefinedAttributes.get("currency"));
                                    } else if ("contentView".equals(trackingEvent.predefinedType)) {
                                        paramMapper.putString(predefinedParams, "content_type", (String) trackingEvent.predefinedAttributes.get("contentType"));
                                        paramMapper.putString(predefinedParams, "item_id", (String) trackingEvent.predefinedAttributes.get("contentId"));
                                        paramMapper.putString(predefinedParams, "item_name", (String) trackingEvent.predefinedAttributes.get("contentName"));
                                    } else if ("search".equals(trackingEvent.predefinedType)) {
                                        paramMapper.putString(predefinedParams, "search_term", (String) trackingEvent.predefinedAttributes.get("query"));
                                    } else if ("share".equals(trackingEvent.predefinedType)) {
                                        paramMapper.putString(predefinedParams, "method", (String) trackingEvent.predefinedAttributes.get("method"));
                                        paramMapper.putString(predefinedParams, "content_type", (String) trackingEvent.predefinedAttributes.get("contentType"));
                                        paramMapper.putString(predefinedParams, "item_id", (String) trackingEvent.predefinedAttributes.get("contentId"));
                                        paramMapper.putString(predefinedParams, "item_name", (String) trackingEvent.predefinedAttributes.get("contentName"));
                                    } else if ("rating".equals(trackingEvent.predefinedType)) {
                                        // rating goes through String.valueOf, so a numeric rating
                                        // is also accepted, unlike the casts used for the other
                                        // fields.
                                        paramMapper.putString(predefinedParams, "rating", String.valueOf(trackingEvent.predefinedAttributes.get("rating")));
                                        paramMapper.putString(predefinedParams, "content_type", (String) trackingEvent.predefinedAttributes.get("contentType"));
                                        paramMapper.putString(predefinedParams, "item_id", (String) trackingEvent.predefinedAttributes.get("contentId"));
                                        paramMapper.putString(predefinedParams, "item_name", (String) trackingEvent.predefinedAttributes.get("contentName"));
                                    } else if ("signUp".equals(trackingEvent.predefinedType)) {
                                        paramMapper.putString(predefinedParams, "method", (String) trackingEvent.predefinedAttributes.get("method"));
                                    } else if ("login".equals(trackingEvent.predefinedType)) {
                                        paramMapper.putString(predefinedParams, "method", (String) trackingEvent.predefinedAttributes.get("method"));
                                    } else if ("invite".equals(trackingEvent.predefinedType)) {
                                        paramMapper.putString(predefinedParams, "method", (String) trackingEvent.predefinedAttributes.get("method"));
                                    } else if ("levelStart".equals(trackingEvent.predefinedType)) {
                                        paramMapper.putString(predefinedParams, "level_name", (String) trackingEvent.predefinedAttributes.get("levelName"));
                                    } else if ("levelEnd".equals(trackingEvent.predefinedType)) {
                                        Number score = paramMapper.toNumber(paramMapper.toNumber(trackingEvent.predefinedAttributes.get("score")));
                                        if (score != null) {
                                            predefinedParams.putDouble("score", score.doubleValue());
                                        }
                                        paramMapper.putString(predefinedParams, "level_name", (String) trackingEvent.predefinedAttributes.get("levelName"));
                                        // success is read as a String and converted by toBoolean
                                        // before it is stored as a boolean parameter.
                                        paramMapper.putBoolean(predefinedParams, "success", paramMapper.toBoolean((String) trackingEvent.predefinedAttributes.get("success")));
                                    }
                                    // Custom attributes are merged into the same bundle after the
                                    // mapped predefined parameters.
                                    paramMapper.putAll(predefinedParams, trackingEvent.customAttributes);
                                } else {
                                    customParams = new Bundle();
                                    // A custom event without attributes still gets an empty bundle
                                    // rather than null.
                                    if (trackingEvent.customAttributes != null) {
                                        paramMapper.putAll(customParams, trackingEvent.customAttributes);
                                    }
                                }
                                if (isPredefined) {
                                    String success = (String) trackingEvent.predefinedAttributes.get("success");
                                    // An event counts as failed only when it carries an explicit
                                    // success value that does not parse as true.
                                    // Boolean.parseBoolean ignores case, so "false" or "no" counts
                                    // as failed, "TRUE" does not, and a missing value never does.
                                    boolean failed = success != null && !Boolean.parseBoolean(success);
                                    String predefinedType = trackingEvent.predefinedType;
                                    String eventName = null;
                                    // Failed sign-ups, logins and purchases get their own event names.
                                    if (failed) {
                                        int failedIndex = -1;
                                        // The hash picks a candidate and equals confirms it, so a
                                        // colliding string cannot take the wrong branch. Any type
                                        // other than these three keeps index -1, and its name is
                                        // chosen below. For example, a failed levelEnd is still
                                        // named level_end.
                                        switch (predefinedType.hashCode()) {
                                            case -902468296:
                                                if (predefinedType.equals("signUp")) {
                                                    failedIndex = 0;
                                                    break;
                                                }
                                                break;
                                            case 103149417:
                                                if (predefinedType.equals("login")) {
                                                    failedIndex = 1;
                                                    break;
                                                }
                                                break;
                                            case 1743324417:
                                                if (predefinedType.equals("purchase")) {
                                                    failedIndex = 2;
                                                    break;
                                                }
                                                break;
                                        }
                                        if (failedIndex == 0) {
                                            eventName = "failed_sign_up";
                                        } else if (failedIndex == 1) {
                                            eventName = "failed_login";
                                        } else if (failedIndex == 2) {
                                            eventName = "failed_ecommerce_purchase";
                                        }
                                    }
                                    if (eventName == null) {
                                        int nameIndex = -1;
                                        // Uses the same hash-then-equals dispatch over the twelve
                                        // known predefined types. For example, contentView becomes
                                        // select_content, rating becomes rate_content, and
                                        // startCheckout becomes begin_checkout.
                                        switch (predefinedType.hashCode()) {
                                            case -2131650889:
                                                if (predefinedType.equals("levelEnd")) {
                                                    nameIndex = 0;
                                                    break;
                                                }
                                                break;
                                            case -1183699191:
                                                if (predefinedType.equals("invite")) {
                                                    nameIndex = 1;
                                                    break;
                                                }
                                                break;
                                            case -938102371:
                                                if (predefinedType.equals("rating")) {
                                                    nameIndex = 2;
                                                    break;
                                                }
                                                break;
                                            case -906336856:
                                                if (predefinedType.equals("search")) {
                                                    nameIndex = 3;
                                                    break;
                                                }
                                                break;
                                            case -902468296:
                                                if (predefinedType.equals("signUp")) {
                                                    nameIndex = 4;
                                                    break;
                                                }
                                                break;
                                            case -389087554:
                                                if (predefinedType.equals("contentView")) {
                                                    nameIndex = 5;
                                                    break;
                                                }
                                                break;
                                            case 23457852:
                                                if (predefinedType.equals("addToCart")) {
                                                    nameIndex = 6;
                                                    break;
                                                }
                                                break;
                                            case 103149417:
                                                if (predefinedType.equals("login")) {
                                                    nameIndex = 7;
                                                    break;
                                                }
                                                break;
                                            case 109400031:
                                                if (predefinedType.equals("share")) {
                                                    nameIndex = 8;
                                                    break;
                                                }
                                                break;
                                            case 196004670:
                                                if (predefinedType.equals("levelStart")) {
                                                    nameIndex = 9;
                                                    break;
                                                }
                                                break;
                                            case 1664021448:
                                                if (predefinedType.equals("startCheckout")) {
                                                    nameIndex = 10;
                                                    break;
                                                }
                                                break;
                                            case 1743324417:
                                                if (predefinedType.equals("purchase")) {
                                                    nameIndex = 11;
                                                    break;
                                                }
                                                break;
                                        }
                                        if (nameIndex == 0) {
                                            eventName = "level_end";
                                        } else if (nameIndex == 1) {
                                            eventName = "invite";
                                        } else if (nameIndex == 2) {
                                            eventName = "rate_content";
                                        } else if (nameIndex == 3) {
                                            eventName = "search";
                                        } else if (nameIndex == 4) {
                                            eventName = "sign_up";
                                        } else if (nameIndex == 5) {
                                            eventName = "select_content";
                                        } else if (nameIndex == 6) {
                                            eventName = "add_to_cart";
                                        } else if (nameIndex == 7) {
                                            eventName = "login";
                                        } else if (nameIndex == 8) {
                                            eventName = "share";
                                        } else if (nameIndex == 9) {
                                            eventName = "level_start";
                                        } else if (nameIndex == 10) {
                                            eventName = "begin_checkout";
                                        } else if (nameIndex == 11) {
                                            eventName = "ecommerce_purchase";
                                        } else {
                                            // An unknown predefined type falls back to the
                                            // mapper's name translation, the same path custom
                                            // types take.
                                            eventName = paramMapper.mapEventName(predefinedType);
                                        }
                                    }
                                    Pair.log();
                                    eventPayload = new EventPayload(eventName, predefinedParams);
                                } else {
                                    String customName = paramMapper.mapEventName(trackingEvent.customType);
                                    Pair.log();
                                    eventPayload = new EventPayload(customName, customParams);
                                }
                            }
                            // The payload is null only when the event had neither a usable custom
                            // name nor a usable predefined name.
                            if (eventPayload != null) {
                                tracker.track(eventPayload.name, eventPayload.params);
                                // A finished level is tracked twice: once under its mapped name
                                // and once as post_score, with the same parameter bundle both
                                // times.
                                if ("levelEnd".equals(trackingEvent.predefinedType)) {
                                    tracker.track("post_score", eventPayload.params);
                                }
                            } else {
                                Pair.log();
                            }
                        } catch (Exception e) {
                            Pair.log();
                        }
                    }
                }
            }
        } else {
            Pair.log();
        }
    }

    /**
     * Uploads stored files batch by batch until storage returns an empty batch or an upload
     * reports failure. Each batch is deleted only after its own upload succeeded. If no file was
     * sent at all, the method instead trims the rollover directory to the configured maximum,
     * deleting the oldest files first.
     */
    @Override
    public final void sendFiles() {
        if (this.uploader == null) {
            LogUtils.logDebug(this.context, "skipping files send because we don't yet know the target endpoint");
            return;
        }
        LogUtils.logDebug(this.context, "Sending all files");
        int i = 0;
        List<File> listFiles = this.fileManager.storage.getBatch();
        try {
            // An exception ends the loop but keeps the count of files already sent. A failure
            // after at least one successful batch therefore skips the pruning below.
            while (listFiles.size() > 0) {
                LogUtils.logDebug(this.context, String.format(Locale.US, "attempt to send batch of %d files", new Object[]{Integer.valueOf(listFiles.size())}));
                boolean upload = this.uploader.upload(listFiles);
                if (upload) {
                    i += listFiles.size();
                    this.fileManager.storage.deleteFiles(listFiles);
                }
                if (!upload) {
                    break;
                }
                listFiles = this.fileManager.storage.getBatch();
            }
        } catch (Exception e) {
            LogUtils.logError(this.context, "Failed to send batch of analytics files to server: " + e.getMessage());
        }
        // Pruning runs only when nothing was sent, which includes the case where the first upload
        // fails. For example, 12 rollover files with a maximum of 10 give an excess of 2, so the
        // two oldest files are deleted.
        if (i == 0) {
            EventsFilesManager manager = this.fileManager;
            List<File> rollOverFiles = manager.storage.getRollOverFiles();
            int maxFiles = manager.getMaxFilesToKeep();
            if (rollOverFiles.size() > maxFiles) {
                int excess = rollOverFiles.size() - maxFiles;
                LogUtils.logDebug(manager.context, String.format(Locale.US, "Found %d files in  roll over directory, this is greater than %d, deleting %d oldest files", rollOverFiles.size(), maxFiles, excess));
                // Oldest files first, so the leading entries are the ones to delete.
                TreeSet<EventsFilesManager.FileWithTimestamp> sorted = new TreeSet<EventsFilesManager.FileWithTimestamp>(
                        (first, second) -> Long.compare(first.timestamp, second.timestamp));
                for (File file : rollOverFiles) {
                    // Age comes from the creation timestamp parsed out of each file name, not from
                    // the file system.
                    long timestamp = EventsFilesManager.parseCreationTimestamp(file.getName());
                    sorted.add(new EventsFilesManager.FileWithTimestamp(file, timestamp));
                }
                ArrayList<File> toDelete = new ArrayList<>();
                for (EventsFilesManager.FileWithTimestamp entry : sorted) {
                    toDelete.add(entry.file);
                    // Collection stops as soon as exactly the excess number of files has been
                    // gathered.
                    if (toDelete.size() == excess) {
                        break;
                    }
                }
                manager.storage.deleteFiles(toDelete);
            }
        }
    }

    /**
     * cancel(false) lets a rollover that is already running finish. Clearing the reference
     * afterwards lets the next scheduleRollover call start a fresh task.
     */
    @Override
    public final void cancelRollover() {
        if (this.rolloverFuture.get() != null) {
            LogUtils.logDebug(this.context, "Cancelling time-based rollover because no events are currently being generated.");
            this.rolloverFuture.get().cancel(false);
            this.rolloverFuture.set(null);
        }
    }

    /**
     * Deletes every rollover file and then the working file, without uploading any of them.
     */
    @Override
    public final void flush() {
        EventsFilesManager manager = this.fileManager;
        EventsStorage storage = manager.storage;
        storage.deleteFiles(storage.getRollOverFiles());
        manager.storage.deleteWorkingFile();
    }

    /**
     * Turns an IOException into a logged false, so callers only ever see success or failure.
     */
    @Override
    public final boolean rollOver() {
        try {
            return this.fileManager.rollOver();
        } catch (IOException e) {
            LogUtils.logError(this.context, "Failed to roll file over.");
            return false;
        }
    }

    /**
     * Keeps at most one fixed-rate task: when one is already scheduled, both arguments are
     * ignored. If the executor rejects the task, the error is logged and the reference stays null,
     * so a later call tries again.
     */
    private void scheduleRollover(long initialDelay, long period) {
        if (this.rolloverFuture.get() == null) {
            RolloverTask rolloverTask = new RolloverTask(this.context, this);
            LogUtils.logDebug(this.context, "Scheduling time based file roll over every " + period + " seconds");
            try {
                this.rolloverFuture.set(this.scheduler.scheduleAtFixedRate(rolloverTask, initialDelay, period, TimeUnit.SECONDS));
            } catch (RejectedExecutionException e) {
                LogUtils.logError(this.context, "Failed to schedule time based file roll over");
            }
        }
    }
    /**
     * Static state shared by every caller of nextCallCount: the call counter and the last thread
     * id read.
     */
    public static int callCount;
    public static int threadId;

    // Returns the cached thread id, refreshing it once every 5295249 calls.
    public static int nextCallCount() {
        // The counter starts at 0, so the first call reads the id of the thread making it. The id
        // is narrowed to int before it is cached.
        int i = callCount;
        int remainder = i % 5295249;
        callCount = i + 1;
        if (remainder != 0) {
            return threadId;
        }
        int id = (int) (Thread.currentThread().getId());
        threadId = id;
        return id;
    }
}
