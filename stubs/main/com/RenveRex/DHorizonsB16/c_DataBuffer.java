package com.RenveRex.DHorizonsB16;

/** Stand-in for Monkey's DataBuffer: only the type of the game's unused m_BankFile. */
class c_DataBuffer{
}
