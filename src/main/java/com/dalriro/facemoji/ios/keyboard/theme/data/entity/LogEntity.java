// One row of the log table.
package com.dalriro.facemoji.ios.keyboard.theme.data.entity;

public final class LogEntity {
    // Null lets SQLite assign the id on insert.
    public final Long id;
    /**
     * Stored as text and never parsed here, so its format is whatever the writer supplied.
     */
    public final String message;
    public final String createAt;

    public LogEntity(Long id, String message, String createAt) {
        this.id = id;
        this.message = message;
        this.createAt = createAt;
    }
}
