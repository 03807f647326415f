package io

/** okio's streams, under the names that [filesystem.FileSystem] uses. */
public typealias Sink = okio.Sink

public typealias Source = okio.Source
